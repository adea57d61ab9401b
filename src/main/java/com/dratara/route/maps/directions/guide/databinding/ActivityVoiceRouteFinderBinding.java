/*
 * Binds the views of the activity_voice_route_finder layout into one object of final fields, so
 * callers reach each widget without repeated lookups. Callers either inflate the layout through
 * one of the inflate overloads, both of which end in bind, or pass an already inflated root
 * straight to bind. bind checks that every required child exists and wraps the included
 * getSpeedContent view in its own RoutSignsBinding. Only then does it call the private
 * constructor, so a built instance never holds a null view. A missing view stops construction with
 * an exception naming that view's resource.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityVoiceRouteFinderBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; the routParent field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView destinationEditText;

  @NonNull
  public final ImageView fullScreen;

  /**
   * Nested binding built from the view found under the getSpeedContent id, not the raw view
   * itself; callers reach the widgets of that included layout through it.
   */
  @NonNull
  public final RoutSignsBinding getSpeedContent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton locButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView moreOptionOpener;

  @NonNull
  public final ConstraintLayout moreOptionParentLayout;

  @NonNull
  public final ImageView navigation;

  @NonNull
  public final AppCompatImageButton redirectCurrentLocation;

  /**
   * Not a separate child: bind assigns the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout routParent;

  @NonNull
  public final AppCompatButton startNavigation;

  @NonNull
  public final ConstraintLayout topParent;

  @NonNull
  public final ImageView traffic;

  @NonNull
  public final ConstraintLayout trafficLayout;

  @NonNull
  public final ImageView voiceRouteFinderMic;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private ActivityVoiceRouteFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatButton backPressedButton,
      @NonNull RelativeLayout bannerLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView destinationEditText, @NonNull ImageView fullScreen,
      @NonNull RoutSignsBinding getSpeedContent, @NonNull Guideline guideline,
      @NonNull AppCompatButton locButton, @NonNull MapView mapView,
      @NonNull ImageView moreOptionOpener, @NonNull ConstraintLayout moreOptionParentLayout,
      @NonNull ImageView navigation, @NonNull AppCompatImageButton redirectCurrentLocation,
      @NonNull ConstraintLayout routParent, @NonNull AppCompatButton startNavigation,
      @NonNull ConstraintLayout topParent, @NonNull ImageView traffic,
      @NonNull ConstraintLayout trafficLayout, @NonNull ImageView voiceRouteFinderMic) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.backPressedButton = backPressedButton;
    this.bannerLayout = bannerLayout;
    this.constraintLayout2 = constraintLayout2;
    this.destinationEditText = destinationEditText;
    this.fullScreen = fullScreen;
    this.getSpeedContent = getSpeedContent;
    this.guideline = guideline;
    this.locButton = locButton;
    this.mapView = mapView;
    this.moreOptionOpener = moreOptionOpener;
    this.moreOptionParentLayout = moreOptionParentLayout;
    this.navigation = navigation;
    this.redirectCurrentLocation = redirectCurrentLocation;
    this.routParent = routParent;
    this.startNavigation = startNavigation;
    this.topParent = topParent;
    this.traffic = traffic;
    this.trafficLayout = trafficLayout;
    this.voiceRouteFinderMic = voiceRouteFinderMic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, then adds the root by
    // hand; passing parent still lets the inflater build layout params for the root. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_voice_route_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so an inflated layout that lacks a required id fails here rather
    // than later.
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRouteFinderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labelled block: each failed lookup breaks out of it with id still holding the id just tried,
    // which skips the return; leaving the block is only possible through such a break.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // This id is read from the R class in the gpsnavigation package rather than the app's own R;
      // the lookup itself works the same way.
      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.destination_edit_text;
      TextView destinationEditText = ViewBindings.findChildViewById(rootView, id);
      if (destinationEditText == null) {
        break missingId;
      }

      id = R.id.full_screen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.getSpeedContent;
      View getSpeedContent = ViewBindings.findChildViewById(rootView, id);
      if (getSpeedContent == null) {
        break missingId;
      }
      // The nested binding is built only after the included view is found, so
      // RoutSignsBinding.bind never receives null.
      RoutSignsBinding binding_getSpeedContent = RoutSignsBinding.bind(getSpeedContent);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.more_option_opener;
      ImageView moreOptionOpener = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionOpener == null) {
        break missingId;
      }

      id = R.id.more_option_parent_layout;
      ConstraintLayout moreOptionParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionParentLayout == null) {
        break missingId;
      }

      id = R.id.navigation;
      ImageView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.redirect_current_location;
      AppCompatImageButton redirectCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (redirectCurrentLocation == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is cast to ConstraintLayout and used as
      // routParent, so this step cannot break out. A root of another type throws
      // ClassCastException here instead.
      ConstraintLayout routParent = (ConstraintLayout) rootView;

      id = R.id.startNavigation;
      AppCompatButton startNavigation = ViewBindings.findChildViewById(rootView, id);
      if (startNavigation == null) {
        break missingId;
      }

      id = R.id.topParent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      id = R.id.traffic;
      ImageView traffic = ViewBindings.findChildViewById(rootView, id);
      if (traffic == null) {
        break missingId;
      }

      id = R.id.traffic_layout;
      ConstraintLayout trafficLayout = ViewBindings.findChildViewById(rootView, id);
      if (trafficLayout == null) {
        break missingId;
      }

      id = R.id.voice_route_finder_mic;
      ImageView voiceRouteFinderMic = ViewBindings.findChildViewById(rootView, id);
      if (voiceRouteFinderMic == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again to serve as rootView,
      // giving the same object as routParent.
      return new ActivityVoiceRouteFinderBinding((ConstraintLayout) rootView, adViewContainer,
          backPressedButton, bannerLayout, constraintLayout2, destinationEditText, fullScreen,
          binding_getSpeedContent, guideline, locButton, mapView, moreOptionOpener,
          moreOptionParentLayout, navigation, redirectCurrentLocation, routParent, startNavigation,
          topParent, traffic, trafficLayout, voiceRouteFinderMic);
    }
    // Converts the id of the failed lookup into its full resource name for the message. Example:
    // if the layout lacks banner_layout, the first two lookups succeed, the third breaks out with
    // id = R.id.banner_layout, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
