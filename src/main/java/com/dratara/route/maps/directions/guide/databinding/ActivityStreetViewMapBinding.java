/*
 * Binds the activity_street_view_map layout to typed references. inflate builds the view tree from
 * the layout and hands its root to bind, which looks up each required child by ID and passes them
 * all to the private constructor. The instance holds the root and five children in final fields,
 * so each reference is fixed once bind succeeds. A missing child stops construction with a
 * NullPointerException naming its ID.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityStreetViewMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText destinationEditText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView voiceLocationFinderMic;

  private ActivityStreetViewMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull EditText destinationEditText,
      @NonNull Guideline guideline, @NonNull MapView mapView,
      @NonNull ImageView voiceLocationFinderMic) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.destinationEditText = destinationEditText;
    this.guideline = guideline;
    this.mapView = mapView;
    this.voiceLocationFinderMic = voiceLocationFinderMic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreetViewMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller must add getRoot() to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreetViewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // here and the addView below does the attaching. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_street_view_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreetViewMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the exception below with its ID.
    int id;
    missingId: {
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.voice_location_finder_mic;
      ImageView voiceLocationFinderMic = ViewBindings.findChildViewById(rootView, id);
      if (voiceLocationFinderMic == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast requires the root view itself to
      // be a ConstraintLayout.
      return new ActivityStreetViewMapBinding((ConstraintLayout) rootView, constraintLayout2,
          destinationEditText, guideline, mapView, voiceLocationFinderMic);
    }
    // id still holds the ID that was not found. For example, if guideline is missing after
    // constraintLayout2 and destination_edit_text were found, id is R.id.guideline and the message
    // ends with its resource name, such as package:id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
