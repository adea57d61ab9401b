/*
 * Binds the eleven required views of a ScrollView-rooted layout to final fields: five ImageView
 * and ConstraintLayout pairs plus a Guideline. Either inflate overload builds the hierarchy from
 * R.layout.home_screen_item_layout and hands its root to bind, and bind also accepts an existing
 * hierarchy. bind resolves the ids in a fixed order and throws at the first one it cannot find, so
 * a returned instance always has every field set. Callers then read the public fields directly;
 * nothing in the class changes after construction.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class HomeScreenItemLayoutBinding implements ViewBinding {
  /**
   * Keeps the view given to bind, cast to ScrollView there; getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView gpsToolsIcon;

  @NonNull
  public final ConstraintLayout gpsToolsLayout;

  @NonNull
  public final ImageView gpsTripPlannerIcon;

  @NonNull
  public final ConstraintLayout gpsTripPlannerLayout;

  /**
   * Resolved through R.id.guideline, the same id name the other bindings here use; the search
   * stays inside this root, so this is the guideline of this hierarchy only.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView speedAlertIcon;

  @NonNull
  public final ConstraintLayout speedAlertLayout;

  @NonNull
  public final ImageView streetViewIcon;

  @NonNull
  public final ConstraintLayout streetViewLayout;

  @NonNull
  public final ImageView voiceNavigationIcon;

  @NonNull
  public final ConstraintLayout voiceNavigationLayout;

  /**
   * Private, leaving bind as the single entry point, and bind reaches it only once every view has
   * been found.
   */
  private HomeScreenItemLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ImageView gpsToolsIcon, @NonNull ConstraintLayout gpsToolsLayout,
      @NonNull ImageView gpsTripPlannerIcon, @NonNull ConstraintLayout gpsTripPlannerLayout,
      @NonNull Guideline guideline, @NonNull ImageView speedAlertIcon,
      @NonNull ConstraintLayout speedAlertLayout, @NonNull ImageView streetViewIcon,
      @NonNull ConstraintLayout streetViewLayout, @NonNull ImageView voiceNavigationIcon,
      @NonNull ConstraintLayout voiceNavigationLayout) {
    this.rootView = rootView;
    this.gpsToolsIcon = gpsToolsIcon;
    this.gpsToolsLayout = gpsToolsLayout;
    this.gpsTripPlannerIcon = gpsTripPlannerIcon;
    this.gpsTripPlannerLayout = gpsTripPlannerLayout;
    this.guideline = guideline;
    this.speedAlertIcon = speedAlertIcon;
    this.speedAlertLayout = speedAlertLayout;
    this.streetViewIcon = streetViewIcon;
    this.streetViewLayout = streetViewLayout;
    this.voiceNavigationIcon = voiceNavigationIcon;
    this.voiceNavigationLayout = voiceNavigationLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached root without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false so that the returned view is the
    // layout root; with true, the inflater would return the parent and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.home_screen_item_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the first missing view is reported: for example, if gps_tools_icon and guideline are
    // both absent, the break at the very first lookup ends the search and the guideline is never
    // looked up.
    missingId: {
      id = R.id.gps_tools_icon;
      ImageView gpsToolsIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsToolsIcon == null) {
        break missingId;
      }

      id = R.id.gps_tools_layout;
      ConstraintLayout gpsToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsToolsLayout == null) {
        break missingId;
      }

      id = R.id.gps_trip_planner_icon;
      ImageView gpsTripPlannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsTripPlannerIcon == null) {
        break missingId;
      }

      id = R.id.gps_trip_planner_layout;
      ConstraintLayout gpsTripPlannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsTripPlannerLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.speed_alert_icon;
      ImageView speedAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedAlertIcon == null) {
        break missingId;
      }

      id = R.id.speed_alert_layout;
      ConstraintLayout speedAlertLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedAlertLayout == null) {
        break missingId;
      }

      id = R.id.street_view_icon;
      ImageView streetViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (streetViewIcon == null) {
        break missingId;
      }

      id = R.id.street_view_layout;
      ConstraintLayout streetViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetViewLayout == null) {
        break missingId;
      }

      id = R.id.voice_navigation_icon;
      ImageView voiceNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceNavigationIcon == null) {
        break missingId;
      }

      id = R.id.voice_navigation_layout;
      ConstraintLayout voiceNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceNavigationLayout == null) {
        break missingId;
      }

      // Reached only with all eleven views found; the cast then requires the root itself to be a
      // ScrollView, otherwise ClassCastException is thrown.
      return new HomeScreenItemLayoutBinding((ScrollView) rootView, gpsToolsIcon, gpsToolsLayout,
          gpsTripPlannerIcon, gpsTripPlannerLayout, guideline, speedAlertIcon, speedAlertLayout,
          streetViewIcon, streetViewLayout, voiceNavigationIcon, voiceNavigationLayout);
    }
    // Example: with the four gps_tools and gps_trip_planner lookups successful and guideline
    // absent, id equals R.id.guideline and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
