// Stand-in for the Mapbox Navigation UI's OnNavigationReadyCallback (0.42 API).
package com.mapbox.services.android.navigation.ui.v5;

public interface OnNavigationReadyCallback {
  void onNavigationReady(boolean isRunning);
}
