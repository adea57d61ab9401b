/*
 * Binds the views of the activity_area_and_distance_measure layout to typed final fields, so
 * calling code can reach them without looking them up itself. Callers either pass a LayoutInflater
 * to inflate, which builds the view tree and hands its root to bind, or pass a root they already
 * inflated straight to bind. bind looks up twenty-one child views by id in a fixed order. Only
 * when every lookup succeeds does it pass them, with the root, to the private constructor. The
 * first id that is not found ends the lookup with a NullPointerException naming that id. The root
 * itself must be a ConstraintLayout, because bind casts it.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityAreaAndDistanceMeasureBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is kept private and exposed only through getRoot, which is
   * the view a caller hands to setContentView or adds to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor. Each is non-null, because
   * bind throws before it reaches the constructor if any lookup comes back empty.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final ConstraintLayout areaMeasureLayout;

  @NonNull
  public final TextView areaResultValue;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final LinearLayout currentLocationLayout;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final LinearLayout distanceMeasureLayout;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final LinearLayout mapType;

  /**
   * The declared type comes from the Mapbox SDK. If the layout puts a view of another class under
   * this id, the assignment in bind fails with a ClassCastException rather than a null.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final LinearLayout removeLineMarker;

  @NonNull
  public final ImageView selectedItemIcon;

  @NonNull
  public final TextView selectedItemTitle;

  @NonNull
  public final LinearLayout sideBarLayout;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtAreaTitle;

  @NonNull
  public final LinearLayout unitLayout;

  /**
   * Private, so bind is the only way in, and bind calls it only after all twenty-one views have
   * been found. Arguments arrive in the same order as the lookups and are stored unchanged.
   */
  private ActivityAreaAndDistanceMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout areaLayout,
      @NonNull ConstraintLayout areaMeasureLayout, @NonNull TextView areaResultValue,
      @NonNull AppCompatButton backPressedButton, @NonNull ConstraintLayout constraintLayout5,
      @NonNull LinearLayout currentLocationLayout, @NonNull LinearLayout distanceLayout,
      @NonNull LinearLayout distanceMeasureLayout, @NonNull TextView distanceTextView,
      @NonNull LinearLayout mapType, @NonNull MapView mapView,
      @NonNull ConstraintLayout parentLayout, @NonNull LinearLayout removeLineMarker,
      @NonNull ImageView selectedItemIcon, @NonNull TextView selectedItemTitle,
      @NonNull LinearLayout sideBarLayout, @NonNull AppCompatSpinner spinner,
      @NonNull TextView title, @NonNull TextView txtAreaTitle, @NonNull LinearLayout unitLayout) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.areaLayout = areaLayout;
    this.areaMeasureLayout = areaMeasureLayout;
    this.areaResultValue = areaResultValue;
    this.backPressedButton = backPressedButton;
    this.constraintLayout5 = constraintLayout5;
    this.currentLocationLayout = currentLocationLayout;
    this.distanceLayout = distanceLayout;
    this.distanceMeasureLayout = distanceMeasureLayout;
    this.distanceTextView = distanceTextView;
    this.mapType = mapType;
    this.mapView = mapView;
    this.parentLayout = parentLayout;
    this.removeLineMarker = removeLineMarker;
    this.selectedItemIcon = selectedItemIcon;
    this.selectedItemTitle = selectedItemTitle;
    this.sideBarLayout = sideBarLayout;
    this.spinner = spinner;
    this.title = title;
    this.txtAreaTitle = txtAreaTitle;
    this.unitLayout = unitLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityAreaAndDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent and attachToParent false, the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaAndDistanceMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // that parent while leaving the attaching to the check below.
    View root = inflater.inflate(R.layout.activity_area_and_distance_measure, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException. The view is added before bind runs, so a failed lookup still leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after inflation and any attach, so every field points into the tree the
    // caller now holds.
    return bind(root);
  }

  @NonNull
  public static ActivityAreaAndDistanceMeasureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup a single exit: break skips the return and falls
    // through to the throw. Meanwhile id keeps the value of the lookup that failed.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself. Each result is cast to the
      // local's declared type when it is assigned.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.area_layout;
      LinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.area_measure_layout;
      ConstraintLayout areaMeasureLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaMeasureLayout == null) {
        break missingId;
      }

      id = R.id.areaResultValue;
      TextView areaResultValue = ViewBindings.findChildViewById(rootView, id);
      if (areaResultValue == null) {
        break missingId;
      }

      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.current_location_layout;
      LinearLayout currentLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationLayout == null) {
        break missingId;
      }

      id = R.id.distance_layout;
      LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.distance_measure_layout;
      LinearLayout distanceMeasureLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceMeasureLayout == null) {
        break missingId;
      }

      id = R.id.distance_textView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.map_type;
      LinearLayout mapType = ViewBindings.findChildViewById(rootView, id);
      if (mapType == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Lookups stop at the first null, so later ids are never checked. For example, if both
      // map_type and mapView were missing, only map_type would be reported.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.remove_line_marker;
      LinearLayout removeLineMarker = ViewBindings.findChildViewById(rootView, id);
      if (removeLineMarker == null) {
        break missingId;
      }

      id = R.id.selected_item_icon;
      ImageView selectedItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemIcon == null) {
        break missingId;
      }

      id = R.id.selected_item_title;
      TextView selectedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemTitle == null) {
        break missingId;
      }

      id = R.id.side_bar_layout;
      LinearLayout sideBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideBarLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_area_title;
      TextView txtAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAreaTitle == null) {
        break missingId;
      }

      id = R.id.unit_layout;
      LinearLayout unitLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitLayout == null) {
        break missingId;
      }

      // The cast of rootView throws a ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityAreaAndDistanceMeasureBinding((ConstraintLayout) rootView, adViewContainer,
          areaLayout, areaMeasureLayout, areaResultValue, backPressedButton, constraintLayout5,
          currentLocationLayout, distanceLayout, distanceMeasureLayout, distanceTextView, mapType,
          mapView, parentLayout, removeLineMarker, selectedItemIcon, selectedItemTitle,
          sideBarLayout, spinner, title, txtAreaTitle, unitLayout);
    }
    // id still holds the lookup that broke out of the block, so the message names the first
    // missing view. getResourceName turns the int into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, matching the non-null promise on every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
