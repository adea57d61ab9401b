/*
 * Binds the activity_traffic layout to typed references. inflate builds the view tree and passes
 * its root to bind, which finds each required child by ID in a fixed order and hands them to the
 * private constructor. Two of these children are included sub-layouts, so bind wraps them with
 * RoutSignsBinding.bind and FragmentsToolbarBinding.bind. The result exposes them as nested
 * bindings rather than plain views. The root itself is stored twice, as rootView and as
 * voiceParent, and a missing child stops construction with a NullPointerException naming its ID.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityTrafficBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatImageButton currentLocationButton;

  /**
   * Holds the nested binding built from the view with ID getSpeedContent, not the view itself. The
   * same holds for getToolBarContent below.
   */
  @NonNull
  public final RoutSignsBinding getSpeedContent;

  @NonNull
  public final FragmentsToolbarBinding getToolBarContent;

  @NonNull
  public final AppCompatButton locButton;

  @NonNull
  public final AppCompatButton searchPlaceButton;

  @NonNull
  public final EditText searchPlaceET;

  @NonNull
  public final FrameLayout trafficBanner;

  @NonNull
  public final MapView trafficMapView;

  @NonNull
  public final AppCompatImageButton voiceLocationButton;

  /**
   * Same object as rootView, because bind passes the root cast to FrameLayout for both.
   */
  @NonNull
  public final FrameLayout voiceParent;

  private ActivityTrafficBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout3,
      @NonNull AppCompatImageButton currentLocationButton,
      @NonNull RoutSignsBinding getSpeedContent,
      @NonNull FragmentsToolbarBinding getToolBarContent, @NonNull AppCompatButton locButton,
      @NonNull AppCompatButton searchPlaceButton, @NonNull EditText searchPlaceET,
      @NonNull FrameLayout trafficBanner, @NonNull MapView trafficMapView,
      @NonNull AppCompatImageButton voiceLocationButton, @NonNull FrameLayout voiceParent) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.currentLocationButton = currentLocationButton;
    this.getSpeedContent = getSpeedContent;
    this.getToolBarContent = getToolBarContent;
    this.locButton = locButton;
    this.searchPlaceButton = searchPlaceButton;
    this.searchPlaceET = searchPlaceET;
    this.trafficBanner = trafficBanner;
    this.trafficMapView = trafficMapView;
    this.voiceLocationButton = voiceLocationButton;
    this.voiceParent = voiceParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, leaving it to the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the addView
    // below does the attaching. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_traffic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the exception below with its ID.
    int id;
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.currentLocationButton;
      AppCompatImageButton currentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationButton == null) {
        break missingId;
      }

      id = R.id.getSpeedContent;
      // Looked up as a plain View because it is the root of an included layout. Its typed children
      // come from the nested binding built next.
      View getSpeedContent = ViewBindings.findChildViewById(rootView, id);
      if (getSpeedContent == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Its work finishes
      // before any later child of this layout is searched.
      RoutSignsBinding binding_getSpeedContent = RoutSignsBinding.bind(getSpeedContent);

      id = R.id.getToolBarContent;
      View getToolBarContent = ViewBindings.findChildViewById(rootView, id);
      if (getToolBarContent == null) {
        break missingId;
      }
      FragmentsToolbarBinding binding_getToolBarContent = FragmentsToolbarBinding.bind(getToolBarContent);

      id = R.id.locButton;
      AppCompatButton locButton = ViewBindings.findChildViewById(rootView, id);
      if (locButton == null) {
        break missingId;
      }

      id = R.id.searchPlaceButton;
      AppCompatButton searchPlaceButton = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceButton == null) {
        break missingId;
      }

      id = R.id.searchPlaceET;
      EditText searchPlaceET = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceET == null) {
        break missingId;
      }

      id = R.id.trafficBanner;
      FrameLayout trafficBanner = ViewBindings.findChildViewById(rootView, id);
      if (trafficBanner == null) {
        break missingId;
      }

      id = R.id.trafficMapView;
      MapView trafficMapView = ViewBindings.findChildViewById(rootView, id);
      if (trafficMapView == null) {
        break missingId;
      }

      id = R.id.voiceLocationButton;
      AppCompatImageButton voiceLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceLocationButton == null) {
        break missingId;
      }

      // No ID lookup here: voiceParent is the root view itself. This cast and the one in the
      // constructor call both need the root to be a FrameLayout.
      FrameLayout voiceParent = (FrameLayout) rootView;

      return new ActivityTrafficBinding((FrameLayout) rootView, constraintLayout3,
          currentLocationButton, binding_getSpeedContent, binding_getToolBarContent, locButton,
          searchPlaceButton, searchPlaceET, trafficBanner, trafficMapView, voiceLocationButton,
          voiceParent);
    }
    // id holds the last ID tried, which is the missing one. For example, if locButton is absent,
    // the four earlier lookups and both nested binds have already run, and the message names
    // locButton's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
