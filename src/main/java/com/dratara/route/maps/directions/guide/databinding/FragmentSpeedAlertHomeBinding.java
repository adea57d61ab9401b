/*
 * Exposes the fragment_speed_alert_home layout through typed fields: two speedometer containers,
 * two numbered sets of icon, name and card, a Flow helper, a top container and a back button.
 * inflate inflates the layout detached and passes the root to bind. bind looks up each child in a
 * fixed order and returns a holder only when all are found. The first missing child ends binding
 * with a NullPointerException naming its resource id, and the root must be a ConstraintLayout for
 * the final cast.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Immutable: all fields are final and are filled once through the private constructor.
 */
public final class FragmentSpeedAlertHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both speedometer containers are separate children found by id under the root; the root itself
   * has no field besides rootView.
   */
  @NonNull
  public final ConstraintLayout analogSpeedometer;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final ConstraintLayout digitalSpeedometer;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView itemIcon1;

  @NonNull
  public final ImageView itemIcon2;

  @NonNull
  public final TextView itemName1;

  @NonNull
  public final TextView itemName2;

  @NonNull
  public final CardView materialCardView1;

  @NonNull
  public final CardView materialCardView2;

  @NonNull
  public final ConstraintLayout topParent;

  /**
   * Private; only bind calls it, after confirming that each view is non-null.
   */
  private FragmentSpeedAlertHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout analogSpeedometer, @NonNull AppCompatButton backPressedButton,
      @NonNull ConstraintLayout digitalSpeedometer, @NonNull Flow flow,
      @NonNull ImageView itemIcon1, @NonNull ImageView itemIcon2, @NonNull TextView itemName1,
      @NonNull TextView itemName2, @NonNull CardView materialCardView1,
      @NonNull CardView materialCardView2, @NonNull ConstraintLayout topParent) {
    this.rootView = rootView;
    this.analogSpeedometer = analogSpeedometer;
    this.backPressedButton = backPressedButton;
    this.digitalSpeedometer = digitalSpeedometer;
    this.flow = flow;
    this.itemIcon1 = itemIcon1;
    this.itemIcon2 = itemIcon2;
    this.itemName1 = itemName1;
    this.itemName2 = itemName2;
    this.materialCardView1 = materialCardView1;
    this.materialCardView2 = materialCardView2;
    this.topParent = topParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedAlertHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedAlertHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind gets the layout root; a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_speed_alert_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedAlertHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a break reports exactly the view that failed; if the layout
    // lacks digitalSpeedometer, id holds R.id.digitalSpeedometer when control reaches the throw.
    missingId: {
      id = R.id.analogSpeedometer;
      ConstraintLayout analogSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (analogSpeedometer == null) {
        break missingId;
      }

      // This id comes from the R class of a different package; the lookup finds the button only if
      // that constant matches the id in the inflated tree.
      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      id = R.id.digitalSpeedometer;
      ConstraintLayout digitalSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (digitalSpeedometer == null) {
        break missingId;
      }

      // The Flow helper is required like every other child, so binding fails without it.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.itemIcon1;
      ImageView itemIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon1 == null) {
        break missingId;
      }

      id = R.id.itemIcon2;
      ImageView itemIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon2 == null) {
        break missingId;
      }

      id = R.id.itemName1;
      TextView itemName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemName1 == null) {
        break missingId;
      }

      id = R.id.itemName2;
      TextView itemName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemName2 == null) {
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

      id = R.id.topParent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type passes every lookup and then
      // fails with ClassCastException rather than the missing-view error.
      return new FragmentSpeedAlertHomeBinding((ConstraintLayout) rootView, analogSpeedometer,
          backPressedButton, digitalSpeedometer, flow, itemIcon1, itemIcon2, itemName1, itemName2,
          materialCardView1, materialCardView2, topParent);
    }
    // getResourceName returns the package:type/entry form, so the message ends with the package
    // name followed by ":id/topParent" when topParent is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
