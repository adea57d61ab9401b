/*
 * Binds the location picker layout, whose root is a ConstraintLayout, exposing an ad container, a
 * back button, a Mapbox MapView, an inner ConstraintLayout and a nested bottom sheet binding. The
 * inflate overloads inflate the layout and defer to bind. bind finds each child by ID in order,
 * and for the bottom sheet it finds the subtree root, then hands it to that nested binding's own
 * bind. Any missing ID stops the process with an exception naming it.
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
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityLocationPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout topParent;

  /**
   * This field holds a binding object for an included bottom sheet layout rather than a view, so
   * its children are reached through this field's own fields.
   */
  @NonNull
  public final VoiceEarthMapsNavigationBottomSheetLayoutBinding voiceNavigationBottomSheet;

  private ActivityLocationPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatButton backPressedButton,
      @NonNull MapView mapView, @NonNull ConstraintLayout topParent,
      @NonNull VoiceEarthMapsNavigationBottomSheetLayoutBinding voiceNavigationBottomSheet) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.backPressedButton = backPressedButton;
    this.mapView = mapView;
    this.topParent = topParent;
    this.voiceNavigationBottomSheet = voiceNavigationBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout root. Attaching, when
    // requested, happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPickerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // The back button ID is taken from the R class of the package named here instead of the
      // imported R.
      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.topParent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      id = R.id.voice_navigation_bottom_sheet;
      // The bottom sheet is first found as a plain View, because only its presence is checked here
      // before its own binding class processes it.
      View voiceNavigationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (voiceNavigationBottomSheet == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so a missing bottom sheet root is
      // reported by this class. Any exception raised inside the nested bind passes straight
      // through.
      VoiceEarthMapsNavigationBottomSheetLayoutBinding binding_voiceNavigationBottomSheet = VoiceEarthMapsNavigationBottomSheetLayoutBinding.bind(voiceNavigationBottomSheet);

      // The cast expects a ConstraintLayout root; another root type throws ClassCastException even
      // after every lookup has succeeded.
      return new ActivityLocationPickerBinding((ConstraintLayout) rootView, adViewContainer,
          backPressedButton, mapView, topParent, binding_voiceNavigationBottomSheet);
    }
    // This line runs only after a break, with id left at the lookup that failed, and
    // getResourceName provides the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
