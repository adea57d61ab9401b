/*
 * Holds typed references to the views of the weather_content layout, so callers can reach them
 * without their own id lookups. Both inflate methods build the layout and pass its root to bind.
 * Bind finds each required child by id and is the only caller of the private constructor. The root
 * ConstraintLayout and eight child views are kept in final fields, so a binding keeps pointing at
 * the views it was built with. A layout that lacks one of the ids, or whose root is not a
 * ConstraintLayout, fails inside bind rather than later when a field is used.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class WeatherContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView DateTimeTv;

  @NonNull
  public final TextView DateTv;

  @NonNull
  public final TextView MaxTemp;

  @NonNull
  public final TextView MinTemp;

  @NonNull
  public final TextView TemperatureTv;

  @NonNull
  public final LinearLayout maxMinDateParent;

  @NonNull
  public final AppCompatImageView weatherStatusImageView;

  @NonNull
  public final TextView weatherType;

  /**
   * Arguments are matched by position and five of them are TextViews, so a swapped pair still
   * compiles but wires the wrong view to a field; keep this order in step with the call at the end
   * of bind.
   */
  private WeatherContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView DateTimeTv,
      @NonNull TextView DateTv, @NonNull TextView MaxTemp, @NonNull TextView MinTemp,
      @NonNull TextView TemperatureTv, @NonNull LinearLayout maxMinDateParent,
      @NonNull AppCompatImageView weatherStatusImageView, @NonNull TextView weatherType) {
    this.rootView = rootView;
    this.DateTimeTv = DateTimeTv;
    this.DateTv = DateTv;
    this.MaxTemp = MaxTemp;
    this.MinTemp = MinTemp;
    this.TemperatureTv = TemperatureTv;
    this.maxMinDateParent = maxMinDateParent;
    this.weatherStatusImageView = weatherStatusImageView;
    this.weatherType = weatherType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.weather_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this fixed order. For example, if DateTimeTv and DateTv are found but MaxTemp
    // is not, the break leaves id at R.id.MaxTemp, later views are never searched, and that id is
    // the one reported.
    missingId: {
      id = R.id.DateTimeTv;
      TextView DateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (DateTimeTv == null) {
        break missingId;
      }

      id = R.id.DateTv;
      TextView DateTv = ViewBindings.findChildViewById(rootView, id);
      if (DateTv == null) {
        break missingId;
      }

      id = R.id.MaxTemp;
      TextView MaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (MaxTemp == null) {
        break missingId;
      }

      id = R.id.MinTemp;
      TextView MinTemp = ViewBindings.findChildViewById(rootView, id);
      if (MinTemp == null) {
        break missingId;
      }

      id = R.id.TemperatureTv;
      TextView TemperatureTv = ViewBindings.findChildViewById(rootView, id);
      if (TemperatureTv == null) {
        break missingId;
      }

      id = R.id.maxMinDateParent;
      LinearLayout maxMinDateParent = ViewBindings.findChildViewById(rootView, id);
      if (maxMinDateParent == null) {
        break missingId;
      }

      id = R.id.weatherStatusImageView;
      AppCompatImageView weatherStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherStatusImageView == null) {
        break missingId;
      }

      id = R.id.weatherType;
      TextView weatherType = ViewBindings.findChildViewById(rootView, id);
      if (weatherType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a ConstraintLayout,
      // even when every child was found.
      return new WeatherContentBinding((ConstraintLayout) rootView, DateTimeTv, DateTv, MaxTemp,
          MinTemp, TemperatureTv, maxMinDateParent, weatherStatusImageView, weatherType);
    }
    // Only reached through a break, so id holds the failing lookup; getResourceName turns that
    // number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
