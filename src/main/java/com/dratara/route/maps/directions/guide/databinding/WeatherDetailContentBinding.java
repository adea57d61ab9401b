/*
 * Binds the weather_detail_content layout, keeping the root ConstraintLayout and twenty-three
 * child views in final public fields. The inflate methods build the view tree and pass its root to
 * bind. Bind looks up every child by id in ASCII order of the field names and only then calls the
 * private constructor, so a binding exists only when all twenty-three views were found. The
 * children include nested ConstraintLayouts, four groups of day views, a RecyclerView and a Flow
 * helper. Nothing here sets text, images or adapters; callers fill the views through these fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class WeatherDetailContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate containers inside the root; they are found by id like any other child and are
   * distinct objects from rootView.
   */
  @NonNull
  public final ConstraintLayout bottomDaysStatus;

  @NonNull
  public final ConstraintLayout bottomParent;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Each of the four day groups has a Name, Parent, Temp and Weather view; the second group's
   * temperature field is spelled daytwoTemp, so it sorts apart from the other day-two fields.
   */
  @NonNull
  public final TextView dayFourName;

  @NonNull
  public final LinearLayout dayFourParent;

  @NonNull
  public final TextView dayFourTemp;

  @NonNull
  public final ImageView dayFourWeather;

  @NonNull
  public final TextView dayOneName;

  @NonNull
  public final LinearLayout dayOneParent;

  @NonNull
  public final TextView dayOneTemp;

  @NonNull
  public final ImageView dayOneWeather;

  @NonNull
  public final TextView dayThreeName;

  @NonNull
  public final LinearLayout dayThreeParent;

  @NonNull
  public final TextView dayThreeTemp;

  @NonNull
  public final ImageView dayThreeWeather;

  @NonNull
  public final TextView dayTwoName;

  @NonNull
  public final LinearLayout dayTwoParent;

  @NonNull
  public final ImageView dayTwoWeather;

  /**
   * Only the reference is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView daysRecyclerview;

  @NonNull
  public final TextView daytwoTemp;

  /**
   * Flow is a ConstraintLayout helper and a View subclass, so it is looked up by id and required
   * exactly like the visible children.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatImageView rainProbability;

  @NonNull
  public final ConstraintLayout topParent;

  /**
   * Twenty-four arguments with many repeated types, such as TextView, ImageView and LinearLayout,
   * are matched by position. A reordered argument still compiles and silently binds the wrong
   * view, so this list must stay in step with the constructor call in bind.
   */
  private WeatherDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomDaysStatus, @NonNull ConstraintLayout bottomParent,
      @NonNull ConstraintLayout constraintLayout7, @NonNull TextView dayFourName,
      @NonNull LinearLayout dayFourParent, @NonNull TextView dayFourTemp,
      @NonNull ImageView dayFourWeather, @NonNull TextView dayOneName,
      @NonNull LinearLayout dayOneParent, @NonNull TextView dayOneTemp,
      @NonNull ImageView dayOneWeather, @NonNull TextView dayThreeName,
      @NonNull LinearLayout dayThreeParent, @NonNull TextView dayThreeTemp,
      @NonNull ImageView dayThreeWeather, @NonNull TextView dayTwoName,
      @NonNull LinearLayout dayTwoParent, @NonNull ImageView dayTwoWeather,
      @NonNull RecyclerView daysRecyclerview, @NonNull TextView daytwoTemp, @NonNull Flow flow,
      @NonNull AppCompatImageView rainProbability, @NonNull ConstraintLayout topParent) {
    this.rootView = rootView;
    this.bottomDaysStatus = bottomDaysStatus;
    this.bottomParent = bottomParent;
    this.constraintLayout7 = constraintLayout7;
    this.dayFourName = dayFourName;
    this.dayFourParent = dayFourParent;
    this.dayFourTemp = dayFourTemp;
    this.dayFourWeather = dayFourWeather;
    this.dayOneName = dayOneName;
    this.dayOneParent = dayOneParent;
    this.dayOneTemp = dayOneTemp;
    this.dayOneWeather = dayOneWeather;
    this.dayThreeName = dayThreeName;
    this.dayThreeParent = dayThreeParent;
    this.dayThreeTemp = dayThreeTemp;
    this.dayThreeWeather = dayThreeWeather;
    this.dayTwoName = dayTwoName;
    this.dayTwoParent = dayTwoParent;
    this.dayTwoWeather = dayTwoWeather;
    this.daysRecyclerview = daysRecyclerview;
    this.daytwoTemp = daytwoTemp;
    this.flow = flow;
    this.rainProbability = rainProbability;
    this.topParent = topParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no container layout params and must be added to a
    // view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the addView call below
    // is the single attach step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.weather_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDetailContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups follow ASCII order of the names, not the layout's visual order. For example, if
    // bottomDaysStatus, bottomParent and constraintLayout7 are found but dayFourName is not, the
    // break leaves id at R.id.dayFourName. The error then names dayFourName even if views later in
    // the list, such as topParent, are also absent.
    missingId: {
      id = R.id.bottomDaysStatus;
      ConstraintLayout bottomDaysStatus = ViewBindings.findChildViewById(rootView, id);
      if (bottomDaysStatus == null) {
        break missingId;
      }

      id = R.id.bottomParent;
      ConstraintLayout bottomParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomParent == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.dayFourName;
      TextView dayFourName = ViewBindings.findChildViewById(rootView, id);
      if (dayFourName == null) {
        break missingId;
      }

      id = R.id.dayFourParent;
      LinearLayout dayFourParent = ViewBindings.findChildViewById(rootView, id);
      if (dayFourParent == null) {
        break missingId;
      }

      id = R.id.dayFourTemp;
      TextView dayFourTemp = ViewBindings.findChildViewById(rootView, id);
      if (dayFourTemp == null) {
        break missingId;
      }

      id = R.id.dayFourWeather;
      ImageView dayFourWeather = ViewBindings.findChildViewById(rootView, id);
      if (dayFourWeather == null) {
        break missingId;
      }

      id = R.id.dayOneName;
      TextView dayOneName = ViewBindings.findChildViewById(rootView, id);
      if (dayOneName == null) {
        break missingId;
      }

      id = R.id.dayOneParent;
      LinearLayout dayOneParent = ViewBindings.findChildViewById(rootView, id);
      if (dayOneParent == null) {
        break missingId;
      }

      id = R.id.dayOneTemp;
      TextView dayOneTemp = ViewBindings.findChildViewById(rootView, id);
      if (dayOneTemp == null) {
        break missingId;
      }

      id = R.id.dayOneWeather;
      ImageView dayOneWeather = ViewBindings.findChildViewById(rootView, id);
      if (dayOneWeather == null) {
        break missingId;
      }

      id = R.id.dayThreeName;
      TextView dayThreeName = ViewBindings.findChildViewById(rootView, id);
      if (dayThreeName == null) {
        break missingId;
      }

      id = R.id.dayThreeParent;
      LinearLayout dayThreeParent = ViewBindings.findChildViewById(rootView, id);
      if (dayThreeParent == null) {
        break missingId;
      }

      id = R.id.dayThreeTemp;
      TextView dayThreeTemp = ViewBindings.findChildViewById(rootView, id);
      if (dayThreeTemp == null) {
        break missingId;
      }

      id = R.id.dayThreeWeather;
      ImageView dayThreeWeather = ViewBindings.findChildViewById(rootView, id);
      if (dayThreeWeather == null) {
        break missingId;
      }

      id = R.id.dayTwoName;
      TextView dayTwoName = ViewBindings.findChildViewById(rootView, id);
      if (dayTwoName == null) {
        break missingId;
      }

      id = R.id.dayTwoParent;
      LinearLayout dayTwoParent = ViewBindings.findChildViewById(rootView, id);
      if (dayTwoParent == null) {
        break missingId;
      }

      id = R.id.dayTwoWeather;
      ImageView dayTwoWeather = ViewBindings.findChildViewById(rootView, id);
      if (dayTwoWeather == null) {
        break missingId;
      }

      // Since 'T' sorts before 's' and 's' before 't', dayTwoWeather is checked before
      // daysRecyclerview, and daysRecyclerview before daytwoTemp.
      id = R.id.daysRecyclerview;
      RecyclerView daysRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (daysRecyclerview == null) {
        break missingId;
      }

      id = R.id.daytwoTemp;
      TextView daytwoTemp = ViewBindings.findChildViewById(rootView, id);
      if (daytwoTemp == null) {
        break missingId;
      }

      id = R.id.flow;
      // A missing Flow helper also fails the whole bind, even though it draws nothing itself.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.rainProbability;
      AppCompatImageView rainProbability = ViewBindings.findChildViewById(rootView, id);
      if (rainProbability == null) {
        break missingId;
      }

      id = R.id.topParent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, after all child
      // lookups have already succeeded.
      return new WeatherDetailContentBinding((ConstraintLayout) rootView, bottomDaysStatus,
          bottomParent, constraintLayout7, dayFourName, dayFourParent, dayFourTemp, dayFourWeather,
          dayOneName, dayOneParent, dayOneTemp, dayOneWeather, dayThreeName, dayThreeParent,
          dayThreeTemp, dayThreeWeather, dayTwoName, dayTwoParent, dayTwoWeather, daysRecyclerview,
          daytwoTemp, flow, rainProbability, topParent);
    }
    // Only reached through a break, so id still holds the first lookup that returned null;
    // getResourceName turns it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
