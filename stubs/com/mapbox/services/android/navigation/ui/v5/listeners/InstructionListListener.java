// Stand-in for the Mapbox Navigation UI's InstructionListListener (0.42 API).
package com.mapbox.services.android.navigation.ui.v5.listeners;

public interface InstructionListListener {
  void onInstructionListVisibilityChanged(boolean shown);
}
