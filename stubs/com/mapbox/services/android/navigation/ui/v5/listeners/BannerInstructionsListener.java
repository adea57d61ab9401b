// Stand-in for the Mapbox Navigation UI's BannerInstructionsListener (0.42 API).
package com.mapbox.services.android.navigation.ui.v5.listeners;

import com.mapbox.api.directions.v5.models.BannerInstructions;

public interface BannerInstructionsListener {
  /** Returns the instructions to show in place of the given ones. */
  BannerInstructions willDisplay(BannerInstructions instructions);
}
