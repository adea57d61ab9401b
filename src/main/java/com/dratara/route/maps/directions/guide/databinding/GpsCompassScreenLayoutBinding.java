/*
 * Binds a compass screen layout whose root is a ScrollView holding four ConstraintLayouts, four
 * ImageViews and a Guideline, each exposed as a non-null field. inflate creates the tree detached
 * and calls bind. bind looks up the nine children in a fixed order and returns the binding only if
 * every one of them is found. Otherwise it throws a NullPointerException naming the first missing
 * id. getRoot returns the ScrollView, which is the view a host adds to its hierarchy.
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

/**
 * Here the root is a ScrollView rather than a ConstraintLayout, so the private field, getRoot and
 * the cast in bind all use that type.
 */
public final class GpsCompassScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout cameraCompassLayout;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ConstraintLayout defaultCompassLayout;

  @NonNull
  public final ImageView digitalCompassIcon;

  @NonNull
  public final ConstraintLayout digitalCompassLayout;

  @NonNull
  public final ImageView gpsCompassIcon;

  /**
   * The Guideline is bound like any other view and is just as required. A layout without this id
   * fails bind even though a Guideline draws nothing on screen.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout mapCompassLayout;

  @NonNull
  public final ImageView mapIcon;

  /**
   * The constructor only stores references. The null checks have already run in bind, which makes
   * this the sole place a binding is assembled.
   */
  private GpsCompassScreenLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout cameraCompassLayout, @NonNull ImageView cameraIcon,
      @NonNull ConstraintLayout defaultCompassLayout, @NonNull ImageView digitalCompassIcon,
      @NonNull ConstraintLayout digitalCompassLayout, @NonNull ImageView gpsCompassIcon,
      @NonNull Guideline guideline, @NonNull ConstraintLayout mapCompassLayout,
      @NonNull ImageView mapIcon) {
    this.rootView = rootView;
    this.cameraCompassLayout = cameraCompassLayout;
    this.cameraIcon = cameraIcon;
    this.defaultCompassLayout = defaultCompassLayout;
    this.digitalCompassIcon = digitalCompassIcon;
    this.digitalCompassLayout = digitalCompassLayout;
    this.gpsCompassIcon = gpsCompassIcon;
    this.guideline = guideline;
    this.mapCompassLayout = mapCompassLayout;
    this.mapIcon = mapIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsCompassScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsCompassScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own ScrollView. Any attaching
    // happens afterwards, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.gps_compass_screen_layout, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsCompassScreenLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the message after the labelled block names the view that
    // failed. Lookups stop at the first miss, so a later missing view stays unreported until the
    // earlier one is present.
    int id;
    missingId: {
      // Ids use snake_case resource names while the fields use camelCase; for example,
      // camera_compass_layout becomes cameraCompassLayout. Renaming an id in the layout means
      // changing the matching constant here too.
      id = R.id.camera_compass_layout;
      ConstraintLayout cameraCompassLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraCompassLayout == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.default_compass_layout;
      ConstraintLayout defaultCompassLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultCompassLayout == null) {
        break missingId;
      }

      id = R.id.digital_compass_icon;
      ImageView digitalCompassIcon = ViewBindings.findChildViewById(rootView, id);
      if (digitalCompassIcon == null) {
        break missingId;
      }

      id = R.id.digital_compass_layout;
      ConstraintLayout digitalCompassLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalCompassLayout == null) {
        break missingId;
      }

      id = R.id.gps_compass_icon;
      ImageView gpsCompassIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsCompassIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.map_compass_layout;
      ConstraintLayout mapCompassLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapCompassLayout == null) {
        break missingId;
      }

      id = R.id.map_icon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      return new GpsCompassScreenLayoutBinding((ScrollView) rootView, cameraCompassLayout,
          cameraIcon, defaultCompassLayout, digitalCompassIcon, digitalCompassLayout, gpsCompassIcon,
          guideline, mapCompassLayout, mapIcon);
    }
    // Converts the failing numeric id to its full resource name, so the exception reads as
    // package:id/name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
