/*
 * Binds the home tiles layout. inflate loads main_home_screen_layout, and bind finds the five tile
 * containers by id, failing as a whole with a NullPointerException that names the first missing
 * id. It is also reached from MainRouteContentBinding.bind, which hands it the included layout's
 * root instead of inflating. The tile fields are final, so a binding always holds all five.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

/**
 * Holds the five feature tiles of main_home_screen_layout, the home screen's included content.
 */
public final class MainHomeScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout GpsToolsParent;

  @NonNull
  public final ConstraintLayout famousPlacesParent;

  @NonNull
  public final ConstraintLayout speedometerParent;

  @NonNull
  public final ConstraintLayout tripPlannerParent;

  @NonNull
  public final ConstraintLayout voiceRouteParent;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private MainHomeScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout GpsToolsParent, @NonNull ConstraintLayout famousPlacesParent,
      @NonNull ConstraintLayout speedometerParent, @NonNull ConstraintLayout tripPlannerParent,
      @NonNull ConstraintLayout voiceRouteParent) {
    this.rootView = rootView;
    this.GpsToolsParent = GpsToolsParent;
    this.famousPlacesParent = famousPlacesParent;
    this.speedometerParent = speedometerParent;
    this.tripPlannerParent = tripPlannerParent;
    this.voiceRouteParent = voiceRouteParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root rather than the parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_home_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeScreenLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing; with all five gone,
      // the message names GpsToolsParent.
      id = R.id.GpsToolsParent;
      ConstraintLayout GpsToolsParent = ViewBindings.findChildViewById(rootView, id);
      if (GpsToolsParent == null) {
        break missingId;
      }

      id = R.id.famousPlacesParent;
      ConstraintLayout famousPlacesParent = ViewBindings.findChildViewById(rootView, id);
      if (famousPlacesParent == null) {
        break missingId;
      }

      id = R.id.speedometerParent;
      ConstraintLayout speedometerParent = ViewBindings.findChildViewById(rootView, id);
      if (speedometerParent == null) {
        break missingId;
      }

      id = R.id.tripPlannerParent;
      ConstraintLayout tripPlannerParent = ViewBindings.findChildViewById(rootView, id);
      if (tripPlannerParent == null) {
        break missingId;
      }

      id = R.id.voiceRouteParent;
      ConstraintLayout voiceRouteParent = ViewBindings.findChildViewById(rootView, id);
      if (voiceRouteParent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups have succeeded.
      return new MainHomeScreenLayoutBinding((ConstraintLayout) rootView, GpsToolsParent,
          famousPlacesParent, speedometerParent, tripPlannerParent, voiceRouteParent);
    }
    // Built from the id held when the block was left; getResourceName adds the package and type,
    // giving for example a name ending in ":id/tripPlannerParent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
