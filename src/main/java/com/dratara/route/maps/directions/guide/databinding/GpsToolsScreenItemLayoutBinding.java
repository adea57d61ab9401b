/*
 * Holds typed references to the eleven required views of a layout whose root is a ScrollView: five
 * ImageView and ConstraintLayout pairs plus one Guideline. Both inflate overloads build the
 * hierarchy from R.layout.gps_tools_screen_item_layout and pass its root to bind, which can also
 * be called on a hierarchy that already exists. bind looks each id up once, in a fixed order, and
 * either returns a fully populated instance or throws. The public fields are therefore never null
 * and need no later findViewById calls, and the object keeps no state beyond these final
 * references.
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

public final class GpsToolsScreenItemLayoutBinding implements ViewBinding {
  /**
   * The same view object that inflate produced or that was passed to bind, narrowed to ScrollView
   * by the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView areaMeasureIcon;

  @NonNull
  public final ConstraintLayout areaMeasureLayout;

  @NonNull
  public final ImageView dcSensorIcon;

  @NonNull
  public final ConstraintLayout dcSensorLayout;

  @NonNull
  public final ImageView distanceCalculatorIcon;

  @NonNull
  public final ConstraintLayout distanceCalculatorLayout;

  /**
   * Found through R.id.guideline, an id name the other bindings here also look up; each binding
   * searches only below its own root, so each gets its own instance.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView levelSensorIcon;

  @NonNull
  public final ConstraintLayout levelSensorLayout;

  @NonNull
  public final ImageView qrCodeIcon;

  @NonNull
  public final ConstraintLayout qrCodeLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private GpsToolsScreenItemLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ImageView areaMeasureIcon, @NonNull ConstraintLayout areaMeasureLayout,
      @NonNull ImageView dcSensorIcon, @NonNull ConstraintLayout dcSensorLayout,
      @NonNull ImageView distanceCalculatorIcon, @NonNull ConstraintLayout distanceCalculatorLayout,
      @NonNull Guideline guideline, @NonNull ImageView levelSensorIcon,
      @NonNull ConstraintLayout levelSensorLayout, @NonNull ImageView qrCodeIcon,
      @NonNull ConstraintLayout qrCodeLayout) {
    this.rootView = rootView;
    this.areaMeasureIcon = areaMeasureIcon;
    this.areaMeasureLayout = areaMeasureLayout;
    this.dcSensorIcon = dcSensorIcon;
    this.dcSensorLayout = dcSensorLayout;
    this.distanceCalculatorIcon = distanceCalculatorIcon;
    this.distanceCalculatorLayout = distanceCalculatorLayout;
    this.guideline = guideline;
    this.levelSensorIcon = levelSensorIcon;
    this.levelSensorLayout = levelSensorLayout;
    this.qrCodeIcon = qrCodeIcon;
    this.qrCodeLayout = qrCodeLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsToolsScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsToolsScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: the parent only supplies layout params here, and
    // inflating with attach set would return the parent instead of the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.gps_tools_screen_item_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpsToolsScreenItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each successful lookup falls through to the next, so the return inside the block is reached
    // only when all eleven views exist, and the code after the block runs only on failure.
    missingId: {
      id = R.id.area_measure_icon;
      ImageView areaMeasureIcon = ViewBindings.findChildViewById(rootView, id);
      if (areaMeasureIcon == null) {
        break missingId;
      }

      id = R.id.area_measure_layout;
      ConstraintLayout areaMeasureLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaMeasureLayout == null) {
        break missingId;
      }

      id = R.id.dc_sensor_icon;
      ImageView dcSensorIcon = ViewBindings.findChildViewById(rootView, id);
      if (dcSensorIcon == null) {
        break missingId;
      }

      id = R.id.dc_sensor_layout;
      ConstraintLayout dcSensorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dcSensorLayout == null) {
        break missingId;
      }

      id = R.id.distance_calculator_icon;
      ImageView distanceCalculatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (distanceCalculatorIcon == null) {
        break missingId;
      }

      id = R.id.distance_calculator_layout;
      ConstraintLayout distanceCalculatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceCalculatorLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.level_sensor_icon;
      ImageView levelSensorIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelSensorIcon == null) {
        break missingId;
      }

      id = R.id.level_sensor_layout;
      ConstraintLayout levelSensorLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelSensorLayout == null) {
        break missingId;
      }

      id = R.id.qr_code_icon;
      ImageView qrCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIcon == null) {
        break missingId;
      }

      id = R.id.qr_code_layout;
      ConstraintLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a ScrollView
      // fails with ClassCastException rather than the missing-view message.
      return new GpsToolsScreenItemLayoutBinding((ScrollView) rootView, areaMeasureIcon,
          areaMeasureLayout, dcSensorIcon, dcSensorLayout, distanceCalculatorIcon,
          distanceCalculatorLayout, guideline, levelSensorIcon, levelSensorLayout, qrCodeIcon,
          qrCodeLayout);
    }
    // Turns the id held at the break into its full resource name; for example, if the first nine
    // lookups succeed and qr_code_icon is absent, id still holds R.id.qr_code_icon and that name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
