/*
 * Binds the single-entry ISD code lookup layout, whose root is a ConstraintLayout, and exposes its
 * eleven required child views as final fields. Both inflate overloads inflate the layout and pass
 * the root to bind, which can also be called alone on an existing root. bind looks up every child
 * by ID in declaration order and constructs the binding only once all of them are found. Otherwise
 * it throws, naming the first missing ID.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class ActivityIsdcodeBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot. topParent is a separate child found by its own
   * ID, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CardView resultCard;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final AppCompatButton search;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout topParent;

  private ActivityIsdcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull AppCompatButton backPressedButton,
      @NonNull Guideline guideline2, @NonNull RelativeLayout relativeLayout,
      @NonNull CardView resultCard, @NonNull LinearLayout resultLayout,
      @NonNull AppCompatButton search, @NonNull TextView textCode, @NonNull TextView textCountry,
      @NonNull TextView textView2, @NonNull ConstraintLayout topParent) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.backPressedButton = backPressedButton;
    this.guideline2 = guideline2;
    this.relativeLayout = relativeLayout;
    this.resultCard = resultCard;
    this.resultLayout = resultLayout;
    this.search = search;
    this.textCode = textCode;
    this.textCountry = textCountry;
    this.textView2 = textView2;
    this.topParent = topParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIsdcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root receives no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIsdcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent. When attaching is requested, the view is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_isdcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIsdcodeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor, so a partly filled binding is never returned. For example, if both guideline2
    // and text_code are absent, the lookup stops at guideline2 and only that name is reported.
    missingId: {
      id = R.id.auto_complete_text_view;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      // The back button ID comes from the R class of the package named here, not from the imported
      // R.
      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.result_card;
      CardView resultCard = ViewBindings.findChildViewById(rootView, id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      // The search button ID also comes from that other package's R class, while the surrounding
      // lookups use the imported R.
      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.search;
      AppCompatButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.topParent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout, so a differently typed root throws
      // ClassCastException after every lookup has succeeded.
      return new ActivityIsdcodeBinding((ConstraintLayout) rootView, autoCompleteTextView,
          backPressedButton, guideline2, relativeLayout, resultCard, resultLayout, search, textCode,
          textCountry, textView2, topParent);
    }
    // Here id holds the value set just before the failing lookup, and getResourceName converts it
    // into the resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
