/*
 * Binds the level sensor screen layout, whose root is a ConstraintLayout, exposing an ad
 * container, a back button, an inner ConstraintLayout and a LevelView. The inflate overloads
 * inflate the layout and pass the result to bind, which finds each child by ID in order. bind
 * builds the binding only when all four children exist, and otherwise throws, naming the first
 * missing one.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;
import com.dratara.route.maps.directions.guide.gps.tools.level.sensor.view.LevelView;

public final class ActivityLevelSensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LevelView mainLevelView;

  private ActivityLevelSensorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatButton backPressedButton,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LevelView mainLevelView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.backPressedButton = backPressedButton;
    this.constraintLayout2 = constraintLayout2;
    this.mainLevelView = mainLevelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is this layout's root. If
    // attaching was requested, the root is added to the parent by hand, which fails on a null
    // parent.
    View root = inflater.inflate(R.layout.activity_level_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelSensorBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // Unlike the other lookups, this back button ID comes from the R class of the package named
      // here.
      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.main_levelView;
      // The lookup result is assigned to LevelView, so a view with this ID of another class throws
      // ClassCastException here instead of breaking to the missing-ID path.
      LevelView mainLevelView = ViewBindings.findChildViewById(rootView, id);
      if (mainLevelView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws even after every
      // child has been found.
      return new ActivityLevelSensorBinding((ConstraintLayout) rootView, adViewContainer,
          backPressedButton, constraintLayout2, mainLevelView);
    }
    // Only a break reaches this line, with id set to the lookup that returned null, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
