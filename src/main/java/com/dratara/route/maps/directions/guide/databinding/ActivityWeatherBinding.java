/*
 * Binds the views of the activity_weather layout into final fields of one object, including two
 * included sub-layouts that get their own WeatherContentBinding and WeatherDetailContentBinding.
 * Both inflate overloads end in bind. bind looks up each required view by id, builds the nested
 * bindings from the views it finds, and calls the private constructor only when every lookup has
 * succeeded. The first missing view ends construction with an exception naming its resource.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final TextView currentLocation;

  /**
   * Nested binding made from the view under the getWeatherContent id; callers reach the widgets of
   * that included layout through it.
   */
  @NonNull
  public final WeatherContentBinding getWeatherContent;

  /**
   * Same pattern as getWeatherContent, built from the view under the getWeatherDetailContent id.
   */
  @NonNull
  public final WeatherDetailContentBinding getWeatherDetailContent;

  @NonNull
  public final ProgressBar loadingLay;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout locationParent;

  @NonNull
  public final ScrollView scrollParent;

  @NonNull
  public final ConstraintLayout topParent;

  /**
   * Private so that instances come only from bind, after all views and both nested bindings exist.
   */
  private ActivityWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton backPressedButton, @NonNull TextView currentLocation,
      @NonNull WeatherContentBinding getWeatherContent,
      @NonNull WeatherDetailContentBinding getWeatherDetailContent,
      @NonNull ProgressBar loadingLay, @NonNull ImageView locationIcon,
      @NonNull LinearLayout locationParent, @NonNull ScrollView scrollParent,
      @NonNull ConstraintLayout topParent) {
    this.rootView = rootView;
    this.backPressedButton = backPressedButton;
    this.currentLocation = currentLocation;
    this.getWeatherContent = getWeatherContent;
    this.getWeatherDetailContent = getWeatherDetailContent;
    this.loadingLay = loadingLay;
    this.locationIcon = locationIcon;
    this.locationParent = locationParent;
    this.scrollParent = scrollParent;
    this.topParent = topParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand when asked; with attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id just tried, skipping
    // the return below.
    missingId: {
      // This id is read from the R class in the gpsnavigation package rather than the app's own R.
      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      TextView currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.getWeatherContent;
      View getWeatherContent = ViewBindings.findChildViewById(rootView, id);
      if (getWeatherContent == null) {
        break missingId;
      }
      // Built right after its view is found, so the nested bind never receives null.
      WeatherContentBinding binding_getWeatherContent = WeatherContentBinding.bind(getWeatherContent);

      id = R.id.getWeatherDetailContent;
      View getWeatherDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (getWeatherDetailContent == null) {
        break missingId;
      }
      WeatherDetailContentBinding binding_getWeatherDetailContent = WeatherDetailContentBinding.bind(getWeatherDetailContent);

      id = R.id.loadingLay;
      ProgressBar loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationParent;
      LinearLayout locationParent = ViewBindings.findChildViewById(rootView, id);
      if (locationParent == null) {
        break missingId;
      }

      id = R.id.scrollParent;
      ScrollView scrollParent = ViewBindings.findChildViewById(rootView, id);
      if (scrollParent == null) {
        break missingId;
      }

      id = R.id.topParent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new ActivityWeatherBinding((ConstraintLayout) rootView, backPressedButton,
          currentLocation, binding_getWeatherContent, binding_getWeatherDetailContent, loadingLay,
          locationIcon, locationParent, scrollParent, topParent);
    }
    // Example: if only loadingLay is absent, the first four lookups and both nested bindings
    // succeed, the fifth lookup breaks out with id = R.id.loadingLay, and that id's resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
