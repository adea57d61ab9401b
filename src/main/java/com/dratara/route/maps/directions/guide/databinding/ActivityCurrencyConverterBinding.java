/*
 * Wraps the activity_currency_converter layout so callers reach its views through typed final
 * fields instead of repeated ID lookups. Control runs from inflate to bind to the private
 * constructor. inflate turns the layout resource into a view tree, and bind searches that tree for
 * each required ID in a fixed order. Only when every one is found does bind build the binding,
 * whose getRoot hands back the top ConstraintLayout. A missing view stops the whole bind with a
 * NullPointerException naming the ID, so no instance ever holds a null field.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class ActivityCurrencyConverterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final ConstraintLayout cardParent;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatButton converter;

  @NonNull
  public final TextView currencyConversionResult;

  @NonNull
  public final CardView digitEditTextLayout;

  /**
   * The four Guideline fields are ConstraintLayout positioning helpers with no visible content,
   * yet bind still fails if any of them is absent from the tree.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AppCompatSpinner leftCurrencySelector;

  @NonNull
  public final CardView leftLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final AppCompatSpinner rightCurrencySelector;

  @NonNull
  public final CardView rightLayout;

  @NonNull
  public final ImageView swipeImageView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView toText;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every parameter; the constructor itself performs no checks.
   */
  private ActivityCurrencyConverterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull EditText amountEditText,
      @NonNull AppCompatButton backPressedButton, @NonNull ConstraintLayout cardParent,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatButton converter,
      @NonNull TextView currencyConversionResult, @NonNull CardView digitEditTextLayout,
      @NonNull Guideline guideline, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull AppCompatSpinner leftCurrencySelector,
      @NonNull CardView leftLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView resultTextView, @NonNull AppCompatSpinner rightCurrencySelector,
      @NonNull CardView rightLayout, @NonNull ImageView swipeImageView, @NonNull TextView textView4,
      @NonNull TextView toText) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.amountEditText = amountEditText;
    this.backPressedButton = backPressedButton;
    this.cardParent = cardParent;
    this.constraintLayout = constraintLayout;
    this.converter = converter;
    this.currencyConversionResult = currencyConversionResult;
    this.digitEditTextLayout = digitEditTextLayout;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.leftCurrencySelector = leftCurrencySelector;
    this.leftLayout = leftLayout;
    this.progressBar = progressBar;
    this.resultTextView = resultTextView;
    this.rightCurrencySelector = rightCurrencySelector;
    this.rightLayout = rightLayout;
    this.swipeImageView = swipeImageView;
    this.textView4 = textView4;
    this.toText = toText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout parameters are created from
    // it; attaching is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_currency_converter, parent, false);
    // With attachToParent true the parent must be non-null despite the @Nullable mark, otherwise
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failing lookup throws with the view already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree carries the expected IDs, not only one from inflate; the root
   * itself must be a ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityCurrencyConverterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that when a lookup returns null and breaks out of the
    // labelled block, id still holds the missing view's resource ID for the message below. Lookups
    // run in a fixed order and stop at the first miss: if both amount_editText and toText were
    // absent, only amount_editText would be reported.
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById searches the root's descendants, so a root view that itself carried this
      // ID would not count as found.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.amount_editText;
      EditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      id = R.id.cardParent;
      ConstraintLayout cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.converter;
      AppCompatButton converter = ViewBindings.findChildViewById(rootView, id);
      if (converter == null) {
        break missingId;
      }

      id = R.id.currencyConversionResult;
      TextView currencyConversionResult = ViewBindings.findChildViewById(rootView, id);
      if (currencyConversionResult == null) {
        break missingId;
      }

      id = R.id.digit_editText_layout;
      CardView digitEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitEditTextLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.left_currency_selector;
      AppCompatSpinner leftCurrencySelector = ViewBindings.findChildViewById(rootView, id);
      if (leftCurrencySelector == null) {
        break missingId;
      }

      id = R.id.left_layout;
      CardView leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result_textView;
      TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      id = R.id.right_currency_selector;
      AppCompatSpinner rightCurrencySelector = ViewBindings.findChildViewById(rootView, id);
      if (rightCurrencySelector == null) {
        break missingId;
      }

      id = R.id.right_layout;
      CardView rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.swipe_imageView;
      ImageView swipeImageView = ViewBindings.findChildViewById(rootView, id);
      if (swipeImageView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toText;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast relies on the layout's top element
      // being a ConstraintLayout.
      return new ActivityCurrencyConverterBinding((ConstraintLayout) rootView, adViewContainer,
          amountEditText, backPressedButton, cardParent, constraintLayout, converter,
          currencyConversionResult, digitEditTextLayout, guideline, guideline3, guideline4,
          guideline5, leftCurrencySelector, leftLayout, progressBar, resultTextView,
          rightCurrencySelector, rightLayout, swipeImageView, textView4, toText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads like package:id/toText rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
