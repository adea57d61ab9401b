/*
 * Gives direct, non-null access to the thirteen required views of a ScrollView-rooted layout: six
 * ImageView and ConstraintLayout pairs plus one Guideline. The inflate overloads create the
 * hierarchy from R.layout.gps_trip_planner_screen_item_layout and feed its root to bind, and bind
 * can also wrap a hierarchy that already exists. bind checks the ids one after another in a fixed
 * order and stops at the first absent one, so an instance exists only when every view was found.
 * After construction nothing changes: all fields are final and point at views inside the root.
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

public final class GpsTripPlannerScreenItemLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a ScrollView after the cast in bind; getRoot hands back this
   * same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView currencyConverterIcon;

  @NonNull
  public final ConstraintLayout currencyConverterLayout;

  @NonNull
  public final ImageView gpsClockIcon;

  @NonNull
  public final ConstraintLayout gpsClockLayout;

  @NonNull
  public final ImageView gpsCompassIcon;

  @NonNull
  public final ConstraintLayout gpsCompassLayout;

  /**
   * Looked up by R.id.guideline, an id name also used by the other bindings here; the search is
   * limited to this root's descendants.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView isdCodeIcon;

  @NonNull
  public final ConstraintLayout isdCodeLayout;

  @NonNull
  public final ImageView pressureSensorIcon;

  @NonNull
  public final ConstraintLayout pressureSensorLayout;

  @NonNull
  public final ImageView qiblaDirectionIcon;

  @NonNull
  public final ConstraintLayout qiblaDirectionLayout;

  /**
   * Only bind constructs instances, and it does so after checking every argument, so the
   * constructor itself does no checking.
   */
  private GpsTripPlannerScreenItemLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ImageView currencyConverterIcon,
      @NonNull ConstraintLayout currencyConverterLayout, @NonNull ImageView gpsClockIcon,
      @NonNull ConstraintLayout gpsClockLayout, @NonNull ImageView gpsCompassIcon,
      @NonNull ConstraintLayout gpsCompassLayout, @NonNull Guideline guideline,
      @NonNull ImageView isdCodeIcon, @NonNull ConstraintLayout isdCodeLayout,
      @NonNull ImageView pressureSensorIcon, @NonNull ConstraintLayout pressureSensorLayout,
      @NonNull ImageView qiblaDirectionIcon, @NonNull ConstraintLayout qiblaDirectionLayout) {
    this.rootView = rootView;
    this.currencyConverterIcon = currencyConverterIcon;
    this.currencyConverterLayout = currencyConverterLayout;
    this.gpsClockIcon = gpsClockIcon;
    this.gpsClockLayout = gpsClockLayout;
    this.gpsCompassIcon = gpsCompassIcon;
    this.gpsCompassLayout = gpsCompassLayout;
    this.guideline = guideline;
    this.isdCodeIcon = isdCodeIcon;
    this.isdCodeLayout = isdCodeLayout;
    this.pressureSensorIcon = pressureSensorIcon;
    this.pressureSensorLayout = pressureSensorLayout;
    this.qiblaDirectionIcon = qiblaDirectionIcon;
    this.qiblaDirectionLayout = qiblaDirectionLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GpsTripPlannerScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the root is
    // left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpsTripPlannerScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case, because attaching during inflation would
    // return the parent, while bind must receive the layout root.
    View root = inflater.inflate(R.layout.gps_trip_planner_screen_item_layout, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, which needs a non-null parent; a null parent with
      // attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    // The freshly inflated root goes through exactly the same checks as any view passed to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static GpsTripPlannerScreenItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup either falls through to the next or breaks out with id still set to the one that
    // failed, so later ids are never checked once one is missing.
    missingId: {
      id = R.id.currency_converter_icon;
      ImageView currencyConverterIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyConverterIcon == null) {
        break missingId;
      }

      id = R.id.currency_converter_layout;
      ConstraintLayout currencyConverterLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyConverterLayout == null) {
        break missingId;
      }

      id = R.id.gps_clock_icon;
      ImageView gpsClockIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsClockIcon == null) {
        break missingId;
      }

      id = R.id.gps_clock_layout;
      ConstraintLayout gpsClockLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsClockLayout == null) {
        break missingId;
      }

      id = R.id.gps_compass_icon;
      ImageView gpsCompassIcon = ViewBindings.findChildViewById(rootView, id);
      if (gpsCompassIcon == null) {
        break missingId;
      }

      id = R.id.gps_compass_layout;
      ConstraintLayout gpsCompassLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsCompassLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.isd_code_icon;
      ImageView isdCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (isdCodeIcon == null) {
        break missingId;
      }

      id = R.id.isd_code_layout;
      ConstraintLayout isdCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (isdCodeLayout == null) {
        break missingId;
      }

      id = R.id.pressure_sensor_icon;
      ImageView pressureSensorIcon = ViewBindings.findChildViewById(rootView, id);
      if (pressureSensorIcon == null) {
        break missingId;
      }

      id = R.id.pressure_sensor_layout;
      ConstraintLayout pressureSensorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pressureSensorLayout == null) {
        break missingId;
      }

      id = R.id.qibla_direction_icon;
      ImageView qiblaDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (qiblaDirectionIcon == null) {
        break missingId;
      }

      id = R.id.qibla_direction_layout;
      ConstraintLayout qiblaDirectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (qiblaDirectionLayout == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all thirteen lookups succeeded; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new GpsTripPlannerScreenItemLayoutBinding((ScrollView) rootView,
          currencyConverterIcon, currencyConverterLayout, gpsClockIcon, gpsClockLayout,
          gpsCompassIcon, gpsCompassLayout, guideline, isdCodeIcon, isdCodeLayout,
          pressureSensorIcon, pressureSensorLayout, qiblaDirectionIcon, qiblaDirectionLayout);
    }
    // Example: if the first ten lookups succeed and pressure_sensor_layout is absent, id holds
    // R.id.pressure_sensor_layout and its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the views already found are dropped along with the
    // block's local variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
