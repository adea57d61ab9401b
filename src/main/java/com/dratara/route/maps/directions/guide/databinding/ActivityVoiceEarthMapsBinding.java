/*
 * Binds the activity_voice_earth_maps layout to typed references. inflate builds the view tree and
 * passes its root to bind, which checks ten children by ID in order and passes them to the private
 * constructor. One child is an included bottom sheet, exposed as a nested
 * VoiceEarthMapsNavigationBottomSheetLayoutBinding rather than a view. Every ID comes from this
 * package's R class except backPressedButton, and the root must be a ConstraintLayout. A missing
 * child stops construction with a NullPointerException naming its ID.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityVoiceEarthMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText destinationEditText;

  @NonNull
  public final AppCompatImageButton getCurrentLocation;

  @NonNull
  public final AppCompatButton locButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout topParent;

  @NonNull
  public final ImageView voiceLocationFinderMic;

  /**
   * Holds the binding built from the included bottom sheet view, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final VoiceEarthMapsNavigationBottomSheetLayoutBinding voiceNavigationBottomSheet;

  private ActivityVoiceEarthMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatButton backPressedButton,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EditText destinationEditText,
      @NonNull AppCompatImageButton getCurrentLocation, @NonNull AppCompatButton locButton,
      @NonNull MapView mapView, @NonNull ConstraintLayout topParent,
      @NonNull ImageView voiceLocationFinderMic,
      @NonNull VoiceEarthMapsNavigationBottomSheetLayoutBinding voiceNavigationBottomSheet) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.backPressedButton = backPressedButton;
    this.constraintLayout2 = constraintLayout2;
    this.destinationEditText = destinationEditText;
    this.getCurrentLocation = getCurrentLocation;
    this.locButton = locButton;
    this.mapView = mapView;
    this.topParent = topParent;
    this.voiceLocationFinderMic = voiceLocationFinderMic;
    this.voiceNavigationBottomSheet = voiceNavigationBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceEarthMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceEarthMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, letting parent supply layout
    // params only. The addView below then attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_earth_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceEarthMapsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the exception below with its ID.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // This ID comes from the R class of the other application package.
      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      // The lookup matches only the integer ID value. The view in this layout must carry that same
      // value for bind to get past this step.
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.destination_edit_text;
      EditText destinationEditText = ViewBindings.findChildViewById(rootView, id);
      if (destinationEditText == null) {
        break missingId;
      }

      id = R.id.getCurrentLocation;
      AppCompatImageButton getCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (getCurrentLocation == null) {
        break missingId;
      }

      id = R.id.locButton;
      AppCompatButton locButton = ViewBindings.findChildViewById(rootView, id);
      if (locButton == null) {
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

      id = R.id.voice_location_finder_mic;
      ImageView voiceLocationFinderMic = ViewBindings.findChildViewById(rootView, id);
      if (voiceLocationFinderMic == null) {
        break missingId;
      }

      id = R.id.voice_navigation_bottom_sheet;
      // Looked up as a plain View because it is the root of the included bottom sheet layout. The
      // nested binding built next supplies its typed children.
      View voiceNavigationBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (voiceNavigationBottomSheet == null) {
        break missingId;
      }
      // Runs only after the null check, and is the last step before construction, so every other
      // child has already been found by now.
      VoiceEarthMapsNavigationBottomSheetLayoutBinding binding_voiceNavigationBottomSheet = VoiceEarthMapsNavigationBottomSheetLayoutBinding.bind(voiceNavigationBottomSheet);

      // Reached only when all ten lookups succeeded. The cast requires the root view to be a
      // ConstraintLayout.
      return new ActivityVoiceEarthMapsBinding((ConstraintLayout) rootView, adViewContainer,
          backPressedButton, constraintLayout2, destinationEditText, getCurrentLocation, locButton,
          mapView, topParent, voiceLocationFinderMic, binding_voiceNavigationBottomSheet);
    }
    // id is the ID that failed. For example, if mapView is missing, the message ends with a name
    // such as package:id/mapView. If backPressedButton is missing, the other package's ID value is
    // resolved through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
