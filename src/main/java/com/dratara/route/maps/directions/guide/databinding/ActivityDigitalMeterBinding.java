/*
 * Holds typed references to the views of the activity_digital_meter layout so callers can reach
 * them without repeated lookups. A caller gets an instance either through one of the inflate
 * methods or by passing an already inflated root to bind. Both paths end in bind, which finds each
 * required view by ID and passes them all to the private constructor. If any required view is
 * absent, bind throws instead of returning a partial object, so every public field of a returned
 * instance is non-null.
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

/**
 * Every field is final and is assigned once in the constructor, so an instance keeps pointing at
 * the same view objects for its whole life and never queries the hierarchy again if the layout
 * changes later.
 */
public final class ActivityDigitalMeterBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind also stores this same object in
   * digitalParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsLoader;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout currencyConverterParent;

  @NonNull
  public final FrameLayout digitalNativeAd;

  /**
   * Unlike the other fields, this one is not found by ID: bind assigns the root view itself here,
   * so digitalParent and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout digitalParent;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ConstraintLayout gpsCompassParent;

  @NonNull
  public final ConstraintLayout homeBanner;

  @NonNull
  public final ImageView imageView5;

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
  public final TextView speedTextView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout topParent;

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
   * Private so that instances come only from bind, which has already null-checked each argument;
   * bind's return statement must pass arguments in exactly this parameter order.
   */
  private ActivityDigitalMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsLoader, @NonNull AppCompatButton backPressedButton,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout currencyConverterParent, @NonNull FrameLayout digitalNativeAd,
      @NonNull ConstraintLayout digitalParent, @NonNull Flow flow,
      @NonNull ConstraintLayout gpsCompassParent, @NonNull ConstraintLayout homeBanner,
      @NonNull ImageView imageView5, @NonNull CardView materialCardView1,
      @NonNull CardView materialCardView2, @NonNull CardView materialCardView3,
      @NonNull CardView materialCardView4, @NonNull ConstraintLayout parentLayout2,
      @NonNull ConstraintLayout qiblaDirectionParent, @NonNull TextView speedTextView,
      @NonNull TextView textView3, @NonNull ConstraintLayout topParent,
      @NonNull TextView txtAvgSpeed, @NonNull TextView txtAvgSpeedTitle,
      @NonNull TextView txtMaxSpeed, @NonNull TextView txtMaxSpeedTitle,
      @NonNull TextView txtTotalDistance, @NonNull TextView txtTotalDistanceTitle,
      @NonNull TextView txtTotalTime, @NonNull TextView txtTotalTimeTitle,
      @NonNull ConstraintLayout weatherTempParent) {
    this.rootView = rootView;
    this.adsLoader = adsLoader;
    this.backPressedButton = backPressedButton;
    this.bottomLayout = bottomLayout;
    this.constraintLayout6 = constraintLayout6;
    this.currencyConverterParent = currencyConverterParent;
    this.digitalNativeAd = digitalNativeAd;
    this.digitalParent = digitalParent;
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
    this.speedTextView = speedTextView;
    this.textView3 = textView3;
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

  /**
   * Returns the root as its concrete ConstraintLayout type, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container; the caller must put getRoot() into a view hierarchy itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityDigitalMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called and a null parent raises NullPointerException.
   */
  @NonNull
  public static ActivityDigitalMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes the inflater return the layout's own top view rather
    // than parent, while a non-null parent still lets the inflater build layout params for that
    // container type.
    View root = inflater.inflate(R.layout.activity_digital_meter, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's top view, which is
      // what bind needs to receive.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required IDs, not only a root made by inflate,
   * but the root itself must be a ConstraintLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityDigitalMeterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is overwritten just before each lookup, so when a break leaves this labeled block, id
    // still holds the ID that failed and the code after the block can name it; reaching the return
    // inside the block means all lookups succeeded.
    missingId: {
      id = R.id.adsLoader;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared local type, so a view of a different class carrying this ID fails with
      // ClassCastException rather than yielding null.
      TextView adsLoader = ViewBindings.findChildViewById(rootView, id);
      if (adsLoader == null) {
        break missingId;
      }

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

      id = R.id.digitalNativeAd;
      FrameLayout digitalNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (digitalNativeAd == null) {
        break missingId;
      }

      // Needs no lookup or null check because the root doubles as digitalParent; this cast runs
      // before the later lookups, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout digitalParent = (ConstraintLayout) rootView;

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

      id = R.id.speed_textView;
      TextView speedTextView = ViewBindings.findChildViewById(rootView, id);
      if (speedTextView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.topParent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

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

      // Worked example: if txt_max_speed is absent, every lookup from adsLoader through
      // txtAvgSpeedTitle succeeds, id is set to R.id.txt_max_speed, this check breaks out, the
      // remaining lookups are skipped, and the exception message names txt_max_speed.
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

      id = R.id.weatherTempParent;
      ConstraintLayout weatherTempParent = ViewBindings.findChildViewById(rootView, id);
      if (weatherTempParent == null) {
        break missingId;
      }

      // Many parameters share a type (ConstraintLayout, TextView, CardView), so a swapped argument
      // here would still compile but would bind the wrong view to a field.
      return new ActivityDigitalMeterBinding((ConstraintLayout) rootView, adsLoader,
          backPressedButton, bottomLayout, constraintLayout6, currencyConverterParent,
          digitalNativeAd, digitalParent, flow, gpsCompassParent, homeBanner, imageView5,
          materialCardView1, materialCardView2, materialCardView3, materialCardView4,
          parentLayout2, qiblaDirectionParent, speedTextView, textView3, topParent, txtAvgSpeed,
          txtAvgSpeedTitle, txtMaxSpeed, txtMaxSpeedTitle, txtTotalDistance, txtTotalDistanceTitle,
          txtTotalTime, txtTotalTimeTitle, weatherTempParent);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null ensures a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
