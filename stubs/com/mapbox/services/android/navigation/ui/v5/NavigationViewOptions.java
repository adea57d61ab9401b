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

  public boolean shouldSimulateRoute() {
    return values.shouldSimulateRoute;
  }

  public NavigationListener navigationListener() {
    return values.navigationListener;
  }

  public ProgressChangeListener progressChangeListener() {
    return values.progressChangeListener;
  }

  public InstructionListListener instructionListListener() {
    return values.instructionListListener;
  }

  public SpeechAnnouncementListener speechAnnouncementListener() {
    return values.speechAnnouncementListener;
  }

  public BannerInstructionsListener bannerInstructionsListener() {
    return values.bannerInstructionsListener;
  }

  public String offlineRoutingTilesPath() {
    return values.offlineRoutingTilesPath;
  }

  public String offlineRoutingTilesVersion() {
    return values.offlineRoutingTilesVersion;
  }

  public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback() {
    return values.bottomSheetCallback;
  }

  public static final class Builder {
    private DirectionsRoute directionsRoute;
    private boolean shouldSimulateRoute;
    private NavigationListener navigationListener;
    private ProgressChangeListener progressChangeListener;
    private InstructionListListener instructionListListener;
    private SpeechAnnouncementListener speechAnnouncementListener;
    private BannerInstructionsListener bannerInstructionsListener;
    private String offlineRoutingTilesPath;
    private String offlineRoutingTilesVersion;
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    public Builder directionsRoute(DirectionsRoute directionsRoute) {
      this.directionsRoute = directionsRoute;
      return this;
    }

    public Builder shouldSimulateRoute(boolean shouldSimulateRoute) {
      this.shouldSimulateRoute = shouldSimulateRoute;
      return this;
    }

    public Builder navigationListener(NavigationListener navigationListener) {
      this.navigationListener = navigationListener;
      return this;
    }

    public Builder progressChangeListener(ProgressChangeListener progressChangeListener) {
      this.progressChangeListener = progressChangeListener;
      return this;
    }

    public Builder instructionListListener(InstructionListListener instructionListListener) {
      this.instructionListListener = instructionListListener;
      return this;
    }

    public Builder speechAnnouncementListener(SpeechAnnouncementListener listener) {
      this.speechAnnouncementListener = listener;
      return this;
    }

    public Builder bannerInstructionsListener(BannerInstructionsListener listener) {
      this.bannerInstructionsListener = listener;
      return this;
    }

    public Builder offlineRoutingTilesPath(String offlineRoutingTilesPath) {
      this.offlineRoutingTilesPath = offlineRoutingTilesPath;
      return this;
    }

    public Builder offlineRoutingTilesVersion(String offlineRoutingTilesVersion) {
      this.offlineRoutingTilesVersion = offlineRoutingTilesVersion;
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
