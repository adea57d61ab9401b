// Stand-in for the Mapbox Navigation UI's NavigationViewOptions (0.42 API): what NavigationView
// navigates along and whom it tells.
package com.mapbox.services.android.navigation.ui.v5;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.services.android.navigation.ui.v5.listeners.BannerInstructionsListener;
import com.mapbox.services.android.navigation.ui.v5.listeners.InstructionListListener;
import com.mapbox.services.android.navigation.ui.v5.listeners.NavigationListener;
import com.mapbox.services.android.navigation.ui.v5.listeners.SpeechAnnouncementListener;
import com.mapbox.services.android.navigation.v5.routeprogress.ProgressChangeListener;

public final class NavigationViewOptions {
  private final Builder values;

  private NavigationViewOptions(Builder values) {
    this.values = values;
  }

  public static Builder builder() {
    return new Builder();
  }

  public DirectionsRoute directionsRoute() {
    return values.directionsRoute;
  }

  public NavigationListener navigationListener() {
    return values.navigationListener;
  }

  public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback() {
    return values.bottomSheetCallback;
  }

  public static final class Builder {
    private DirectionsRoute directionsRoute;
    private NavigationListener navigationListener;
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    public Builder directionsRoute(DirectionsRoute directionsRoute) {
      this.directionsRoute = directionsRoute;
      return this;
    }

    /**
     * Dropped here, as are the progress, instruction-list, speech and banner listeners and both
     * offline tile settings below; the real builder keeps each for NavigationView.
     */
    public Builder shouldSimulateRoute(boolean shouldSimulateRoute) {
      return this;
    }

    public Builder navigationListener(NavigationListener navigationListener) {
      this.navigationListener = navigationListener;
      return this;
    }

    public Builder progressChangeListener(ProgressChangeListener progressChangeListener) {
      return this;
    }

    public Builder instructionListListener(InstructionListListener instructionListListener) {
      return this;
    }

    public Builder speechAnnouncementListener(SpeechAnnouncementListener listener) {
      return this;
    }

    public Builder bannerInstructionsListener(BannerInstructionsListener listener) {
      return this;
    }

    public Builder offlineRoutingTilesPath(String offlineRoutingTilesPath) {
      return this;
    }

    public Builder offlineRoutingTilesVersion(String offlineRoutingTilesVersion) {
      return this;
    }

    public Builder bottomSheetCallback(BottomSheetBehavior.BottomSheetCallback bottomSheetCallback) {
      this.bottomSheetCallback = bottomSheetCallback;
      return this;
    }

    public NavigationViewOptions build() {
      return new NavigationViewOptions(this);
    }
  }
}
