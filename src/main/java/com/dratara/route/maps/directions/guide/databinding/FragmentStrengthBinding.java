/*
 * Gives typed, final references to the views of the fragment_strength layout, so callers avoid
 * looking up ids themselves. Either inflate overload inflates the layout and passes the root to
 * bind, or a caller runs bind on a root it already inflated. bind resolves every required child id
 * in a fixed order and builds the object only when all are found. Otherwise it throws with the
 * name of the first missing id. The private constructor sets each field once, so an instance
 * always points into the view tree it was bound to.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidplot.xy.XYPlot;
import com.dratara.route.maps.directions.guide.R;

public final class FragmentStrengthBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; the fields below all refer to views inside this
   * tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final CardView analogSpeedometer;

  @NonNull
  public final ConstraintLayout cardView;

  /**
   * The odd field names follow the view ids in the layout and must stay in step with them.
   */
  @NonNull
  public final CardView digitalSpeedomete;

  @NonNull
  public final CardView digitalSpeedomete1r;

  @NonNull
  public final CardView digitalSpeedometer1;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView geomagneticText;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView highestValue;

  @NonNull
  public final TextView itemIcon1;

  @NonNull
  public final TextView itemIcon3;

  @NonNull
  public final TextView itemIcon4;

  @NonNull
  public final TextView itemIcon5;

  @NonNull
  public final TextView label;

  /**
   * Plot view that the binding only locates; any series, formatting or redraws are left to the
   * caller.
   */
  @NonNull
  public final XYPlot strengthHistoryGraph;

  @NonNull
  public final TextView strengthText;

  /**
   * Private, so the only way to create an instance is bind, which has already checked every
   * argument for null.
   */
  private FragmentStrengthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertText,
      @NonNull CardView analogSpeedometer, @NonNull ConstraintLayout cardView,
      @NonNull CardView digitalSpeedomete, @NonNull CardView digitalSpeedomete1r,
      @NonNull CardView digitalSpeedometer1, @NonNull Flow flow, @NonNull TextView geomagneticText,
      @NonNull Guideline guideline2, @NonNull TextView highestValue, @NonNull TextView itemIcon1,
      @NonNull TextView itemIcon3, @NonNull TextView itemIcon4, @NonNull TextView itemIcon5,
      @NonNull TextView label, @NonNull XYPlot strengthHistoryGraph,
      @NonNull TextView strengthText) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.analogSpeedometer = analogSpeedometer;
    this.cardView = cardView;
    this.digitalSpeedomete = digitalSpeedomete;
    this.digitalSpeedomete1r = digitalSpeedomete1r;
    this.digitalSpeedometer1 = digitalSpeedometer1;
    this.flow = flow;
    this.geomagneticText = geomagneticText;
    this.guideline2 = guideline2;
    this.highestValue = highestValue;
    this.itemIcon1 = itemIcon1;
    this.itemIcon3 = itemIcon3;
    this.itemIcon4 = itemIcon4;
    this.itemIcon5 = itemIcon5;
    this.label = label;
    this.strengthHistoryGraph = strengthHistoryGraph;
    this.strengthText = strengthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static FragmentStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped until it is added to some ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create LayoutParams of the
    // parent's type for the root. Adding the root is left to the explicit check below.
    View root = inflater.inflate(R.layout.fragment_strength, parent, false);
    // When attachToParent is true, parent must be non-null. The root is appended as the parent's
    // last child before its children are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrengthBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with id set to the first missing view.
    int id;
    // The lookups run in field order, so when several ids are missing only the earliest is
    // reported. For example, if analogSpeedometer and flow are both absent, id still holds
    // R.id.analogSpeedometer at the first break, and flow is never looked up.
    missingId: {
      id = R.id.alertText;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when no view carries the id.
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.analogSpeedometer;
      CardView analogSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (analogSpeedometer == null) {
        break missingId;
      }

      id = R.id.card_view;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.digitalSpeedomete;
      CardView digitalSpeedomete = ViewBindings.findChildViewById(rootView, id);
      if (digitalSpeedomete == null) {
        break missingId;
      }

      id = R.id.digitalSpeedomete1r;
      CardView digitalSpeedomete1r = ViewBindings.findChildViewById(rootView, id);
      if (digitalSpeedomete1r == null) {
        break missingId;
      }

      id = R.id.digitalSpeedometer1;
      CardView digitalSpeedometer1 = ViewBindings.findChildViewById(rootView, id);
      if (digitalSpeedometer1 == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.geomagneticText;
      TextView geomagneticText = ViewBindings.findChildViewById(rootView, id);
      if (geomagneticText == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.highestValue;
      TextView highestValue = ViewBindings.findChildViewById(rootView, id);
      if (highestValue == null) {
        break missingId;
      }

      id = R.id.itemIcon1;
      TextView itemIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon1 == null) {
        break missingId;
      }

      id = R.id.itemIcon3;
      TextView itemIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon3 == null) {
        break missingId;
      }

      id = R.id.itemIcon4;
      TextView itemIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon4 == null) {
        break missingId;
      }

      id = R.id.itemIcon5;
      TextView itemIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon5 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.strengthHistoryGraph;
      // If the view with this id is not an XYPlot, the assignment fails with a ClassCastException
      // rather than a null result, so the missing-view path does not cover a wrong type.
      XYPlot strengthHistoryGraph = ViewBindings.findChildViewById(rootView, id);
      if (strengthHistoryGraph == null) {
        break missingId;
      }

      id = R.id.strengthText;
      TextView strengthText = ViewBindings.findChildViewById(rootView, id);
      if (strengthText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // fails here even after every child was found.
      return new FragmentStrengthBinding((ConstraintLayout) rootView, alertText, analogSpeedometer,
          cardView, digitalSpeedomete, digitalSpeedomete1r, digitalSpeedometer1, flow,
          geomagneticText, guideline2, highestValue, itemIcon1, itemIcon3, itemIcon4, itemIcon5,
          label, strengthHistoryGraph, strengthText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
