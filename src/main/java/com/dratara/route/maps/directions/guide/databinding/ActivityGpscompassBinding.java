/*
 * Gives typed access to the activity_gpscompass layout: a ConstraintLayout root holding an ad
 * container, a back button, compass heading text, a compass needle image, a Mapbox MapView and two
 * other views. Callers go through inflate, which loads the layout and then calls bind, or call
 * bind directly on an existing root. bind resolves the seven required views in a fixed order and
 * builds the object only when every one is present; otherwise it throws, naming the first missing
 * ID.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityGpscompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final TextView compassHeading;

  @NonNull
  public final ImageView compassNeedle;

  @NonNull
  public final ImageView imageView5;

  /**
   * Only the reference found in bind is stored here; nothing in this class calls the MapView's
   * lifecycle methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout topParent;

  private ActivityGpscompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatButton backPressedButton,
      @NonNull TextView compassHeading, @NonNull ImageView compassNeedle,
      @NonNull ImageView imageView5, @NonNull MapView mapView,
      @NonNull ConstraintLayout topParent) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.backPressedButton = backPressedButton;
    this.compassHeading = compassHeading;
    this.compassNeedle = compassNeedle;
    this.imageView5 = imageView5;
    this.mapView = mapView;
    this.topParent = topParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpscompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static ActivityGpscompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot means the inflater returns this layout's root rather than
    // parent, so bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_gpscompass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpscompassBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed,
    // and the code after the block uses that value for its message.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      id = R.id.compass_heading;
      TextView compassHeading = ViewBindings.findChildViewById(rootView, id);
      if (compassHeading == null) {
        break missingId;
      }

      id = R.id.compass_needle;
      ImageView compassNeedle = ViewBindings.findChildViewById(rootView, id);
      if (compassNeedle == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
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

      // The lookup order decides which ID is reported when several views are missing: for example,
      // if both compass_needle and mapView are absent, the error names compass_needle because it
      // is checked first. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityGpscompassBinding((ConstraintLayout) rootView, adViewContainer,
          backPressedButton, compassHeading, compassNeedle, imageView5, mapView, topParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
