/*
 * Holds typed references to the views of the activity_analog_meter layout, so callers can reach
 * them without calling findViewById. inflate creates the tree and passes its root to bind. bind
 * resolves each required id in a fixed order and stops at the first missing one, throwing a
 * NullPointerException with that id's resource name. The private constructor is called only after
 * every lookup succeeds, and the object holds nothing beyond these references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class ActivityAnalogMeterBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind stores the same object as analogParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsLoader;

  @NonNull
  public final FrameLayout analogNativeAd;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() refer to
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout analogParent;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView compassNeedle;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout currencyConverterParent;

  /**
   * A ConstraintLayout Flow helper, which places the views it references rather than drawing
   * content; if it is missing, binding fails like any other view.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ConstraintLayout gpsCompassParent;

  @NonNull
  public final ConstraintLayout homeBanner;

  @NonNull
  public final ImageView imageView5;

  /**
   * The four card fields are androidx CardView instances, whatever their names suggest, and bind
   * requires all four.
   */
  @NonNull
  public final CardView materialCardView1;

  @NonNull
  public final CardView materialCardView2;

  @NonNull
  public final CardView materialCardView3;

  @NonNull
  public final CardView materialCardView4;

  @NonNull
  public final ConstraintLayout parentLayout2;

  @NonNull
  public final ConstraintLayout qiblaDirectionParent;

  @NonNull
  public final ConstraintLayout topParent;

  /**
   * Value and title text views come in four pairs (average speed, maximum speed, total distance,
   * total time), and bind requires all eight.
   */
  @NonNull
  public final TextView txtAvgSpeed;

  @NonNull
  public final TextView txtAvgSpeedTitle;

  @NonNull
  public final TextView txtMaxSpeed;

  @NonNull
  public final TextView txtMaxSpeedTitle;

  @NonNull
  public final TextView txtTotalDistance;

  @NonNull
  public final TextView txtTotalDistanceTitle;

  @NonNull
  public final TextView txtTotalTime;

  @NonNull
  public final TextView txtTotalTimeTitle;

  @NonNull
  public final ConstraintLayout weatherTempParent;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; it only
   * stores the references.
   */
  private ActivityAnalogMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsLoader, @NonNull FrameLayout analogNativeAd,
      @NonNull ConstraintLayout analogParent, @NonNull AppCompatButton backPressedButton,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView compassNeedle,
      @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout currencyConverterParent, @NonNull Flow flow,
      @NonNull ConstraintLayout gpsCompassParent, @NonNull ConstraintLayout homeBanner,
      @NonNull ImageView imageView5, @NonNull CardView materialCardView1,
      @NonNull CardView materialCardView2, @NonNull CardView materialCardView3,
      @NonNull CardView materialCardView4, @NonNull ConstraintLayout parentLayout2,
      @NonNull ConstraintLayout qiblaDirectionParent, @NonNull ConstraintLayout topParent,
      @NonNull TextView txtAvgSpeed, @NonNull TextView txtAvgSpeedTitle,
      @NonNull TextView txtMaxSpeed, @NonNull TextView txtMaxSpeedTitle,
      @NonNull TextView txtTotalDistance, @NonNull TextView txtTotalDistanceTitle,
      @NonNull TextView txtTotalTime, @NonNull TextView txtTotalTimeTitle,
      @NonNull ConstraintLayout weatherTempParent) {
    this.rootView = rootView;
    this.adsLoader = adsLoader;
    this.analogNativeAd = analogNativeAd;
    this.analogParent = analogParent;
    this.backPressedButton = backPressedButton;
    this.bottomLayout = bottomLayout;
    this.compassNeedle = compassNeedle;
    this.constraintLayout6 = constraintLayout6;
    this.currencyConverterParent = currencyConverterParent;
    this.flow = flow;
    this.gpsCompassParent = gpsCompassParent;
    this.homeBanner = homeBanner;
    this.imageView5 = imageView5;
    this.materialCardView1 = materialCardView1;
    this.materialCardView2 = materialCardView2;
    this.materialCardView3 = materialCardView3;
    this.materialCardView4 = materialCardView4;
    this.parentLayout2 = parentLayout2;
    this.qiblaDirectionParent = qiblaDirectionParent;
    this.topParent = topParent;
    this.txtAvgSpeed = txtAvgSpeed;
    this.txtAvgSpeedTitle = txtAvgSpeedTitle;
    this.txtMaxSpeed = txtMaxSpeed;
    this.txtMaxSpeedTitle = txtMaxSpeedTitle;
    this.txtTotalDistance = txtTotalDistance;
    this.txtTotalDistanceTitle = txtTotalDistanceTitle;
    this.txtTotalTime = txtTotalTime;
    this.txtTotalTimeTitle = txtTotalTimeTitle;
    this.weatherTempParent = weatherTempParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAnalogMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalogMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached: with attach set to true, inflate would return parent instead of
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_analog_meter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalogMeterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each step sets id before its lookup, so after a break the shared variable names the missing
    // view. Example: if compass_needle is absent, the breaks before it pass, id holds
    // R.id.compass_needle, and the message ends with that resource name.
    missingId: {
      id = R.id.adsLoader;
      // The lookup is generic, so the view's class is checked only at this assignment; a view of
      // another class with this id throws ClassCastException instead of NullPointerException.
      TextView adsLoader = ViewBindings.findChildViewById(rootView, id);
      if (adsLoader == null) {
        break missingId;
      }

      id = R.id.analogNativeAd;
      FrameLayout analogNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (analogNativeAd == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no null check is needed here; a root that is
      // not a ConstraintLayout fails with ClassCastException before any later lookup.
      ConstraintLayout analogParent = (ConstraintLayout) rootView;

      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several views are missing:
      // only the first absent one appears in the exception.
      id = R.id.compass_needle;
      ImageView compassNeedle = ViewBindings.findChildViewById(rootView, id);
      if (compassNeedle == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.currencyConverterParent;
      ConstraintLayout currencyConverterParent = ViewBindings.findChildViewById(rootView, id);
      if (currencyConverterParent == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.gpsCompassParent;
      ConstraintLayout gpsCompassParent = ViewBindings.findChildViewById(rootView, id);
      if (gpsCompassParent == null) {
        break missingId;
      }

      // Like the other ConstraintLayout containers here, this one is required only as a reference;
      // views nested inside it are not exposed unless they have their own field.
      id = R.id.homeBanner;
      ConstraintLayout homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.materialCardView1;
      CardView materialCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView1 == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      CardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.materialCardView3;
      CardView materialCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.materialCardView4;
      CardView materialCardView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView4 == null) {
        break missingId;
      }

      id = R.id.parentLayout2;
      ConstraintLayout parentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout2 == null) {
        break missingId;
      }

      id = R.id.qiblaDirectionParent;
      ConstraintLayout qiblaDirectionParent = ViewBindings.findChildViewById(rootView, id);
      if (qiblaDirectionParent == null) {
        break missingId;
      }

      id = R.id.topParent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      // The text pairs are checked value first, then title; a layout missing both reports the
      // value id.
      id = R.id.txt_avg_speed;
      TextView txtAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgSpeed == null) {
        break missingId;
      }

      id = R.id.txt_avg_speed_title;
      TextView txtAvgSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgSpeedTitle == null) {
        break missingId;
      }

      id = R.id.txt_max_speed;
      TextView txtMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxSpeed == null) {
        break missingId;
      }

      id = R.id.txt_max_speed_title;
      TextView txtMaxSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxSpeedTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_distance;
      TextView txtTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDistance == null) {
        break missingId;
      }

      id = R.id.txt_total_distance_title;
      TextView txtTotalDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDistanceTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      id = R.id.txt_total_time_title;
      TextView txtTotalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTimeTitle == null) {
        break missingId;
      }

      // The last lookup: reaching the return below means all required views were found.
      id = R.id.weatherTempParent;
      ConstraintLayout weatherTempParent = ViewBindings.findChildViewById(rootView, id);
      if (weatherTempParent == null) {
        break missingId;
      }

      // Every argument is non-null here, and the root appears twice, as rootView and as
      // analogParent.
      return new ActivityAnalogMeterBinding((ConstraintLayout) rootView, adsLoader, analogNativeAd,
          analogParent, backPressedButton, bottomLayout, compassNeedle, constraintLayout6,
          currencyConverterParent, flow, gpsCompassParent, homeBanner, imageView5,
          materialCardView1, materialCardView2, materialCardView3, materialCardView4,
          parentLayout2, qiblaDirectionParent, topParent, txtAvgSpeed, txtAvgSpeedTitle,
          txtMaxSpeed, txtMaxSpeedTitle, txtTotalDistance, txtTotalDistanceTitle, txtTotalTime,
          txtTotalTimeTitle, weatherTempParent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; this
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
