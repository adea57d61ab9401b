/*
 * Binds the weather_days_item layout. Inflate builds the view tree and hands its root to bind,
 * which looks up six required children by id and builds the object through the private
 * constructor. The root ConstraintLayout and the children are kept in final public fields that
 * never change after construction. If any id is missing, bind throws and names the first absent id
 * in its lookup order, so a broken layout fails when the binding is made, not when a field is
 * read.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class WeatherDaysItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dayDetailOneParent;

  @NonNull
  public final TextView hoursOne;

  @NonNull
  public final TextView hoursOnePercentage;

  @NonNull
  public final TextView hoursOneTem;

  @NonNull
  public final ImageView hoursOneWeather;

  @NonNull
  public final ImageView hoursOneWeatherStatus;

  /**
   * Two ImageViews and three TextViews are passed by position; their order must match the call in
   * bind, because a swap still compiles and links the wrong views.
   */
  private WeatherDaysItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dayDetailOneParent, @NonNull TextView hoursOne,
      @NonNull TextView hoursOnePercentage, @NonNull TextView hoursOneTem,
      @NonNull ImageView hoursOneWeather, @NonNull ImageView hoursOneWeatherStatus) {
    this.rootView = rootView;
    this.dayDetailOneParent = dayDetailOneParent;
    this.hoursOne = hoursOne;
    this.hoursOnePercentage = hoursOnePercentage;
    this.hoursOneTem = hoursOneTem;
    this.hoursOneWeather = hoursOneWeather;
    this.hoursOneWeatherStatus = hoursOneWeatherStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes the layout params, and addView
    // below is the one attach step, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.weather_days_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDaysItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if dayDetailOneParent and hoursOne are found but hoursOnePercentage is not, the
    // break leaves id at R.id.hoursOnePercentage and the three remaining lookups are skipped.
    missingId: {
      id = R.id.dayDetailOneParent;
      LinearLayout dayDetailOneParent = ViewBindings.findChildViewById(rootView, id);
      if (dayDetailOneParent == null) {
        break missingId;
      }

      id = R.id.hoursOne;
      TextView hoursOne = ViewBindings.findChildViewById(rootView, id);
      if (hoursOne == null) {
        break missingId;
      }

      id = R.id.hoursOnePercentage;
      TextView hoursOnePercentage = ViewBindings.findChildViewById(rootView, id);
      if (hoursOnePercentage == null) {
        break missingId;
      }

      id = R.id.hoursOneTem;
      TextView hoursOneTem = ViewBindings.findChildViewById(rootView, id);
      if (hoursOneTem == null) {
        break missingId;
      }

      id = R.id.hoursOneWeather;
      ImageView hoursOneWeather = ViewBindings.findChildViewById(rootView, id);
      if (hoursOneWeather == null) {
        break missingId;
      }

      id = R.id.hoursOneWeatherStatus;
      ImageView hoursOneWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (hoursOneWeatherStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new WeatherDaysItemBinding((ConstraintLayout) rootView, dayDetailOneParent, hoursOne,
          hoursOnePercentage, hoursOneTem, hoursOneWeather, hoursOneWeatherStatus);
    }
    // id still holds the value from the failed lookup; its resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
