/*
 * Wraps the fragment_gps_tools_home layout so that a screen can reach its tool tiles, icons,
 * labels, cards, back button and Flow helper through typed final fields instead of repeated id
 * lookups. inflate inflates the layout without attaching it and hands the root to bind. bind can
 * also be called on a tree that was inflated elsewhere. bind resolves every required child in a
 * fixed order and builds the holder only when all of them are present, so a constructed instance
 * never holds a missing view. The first absent id ends binding with a NullPointerException that
 * names it.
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
 * Instances are immutable holders: every field is final and is set once by the private
 * constructor, which only bind reaches.
 */
public final class FragmentGpsToolsHomeBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind passes this same object as toolHomeParent
   * too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six tile containers, each found by its own id somewhere under the root; bind fails if any of
   * them is absent.
   */
  @NonNull
  public final ConstraintLayout AreaMeasurementParent;

  @NonNull
  public final ConstraintLayout DCSensoreParent;

  @NonNull
  public final ConstraintLayout DistanceCalculatorParent;

  @NonNull
  public final ConstraintLayout LevelSensorParent;

  @NonNull
  public final ConstraintLayout LevelSensorParent2;

  @NonNull
  public final ConstraintLayout QRCodeParent;

  @NonNull
  public final AppCompatButton backPressedButton;

  /**
   * ConstraintLayout Flow helper, looked up like any other child; binding fails without it.
   */
  @NonNull
  public final Flow flow;

  /**
   * Five numbered icons, followed by five numbered names and five numbered cards; the binding
   * exposes each view on its own and links none of them together.
   */
  @NonNull
  public final ImageView itemIcon1;

  @NonNull
  public final ImageView itemIcon2;

  @NonNull
  public final ImageView itemIcon3;

  @NonNull
  public final ImageView itemIcon4;

  @NonNull
  public final ImageView itemIcon5;

  @NonNull
  public final TextView itemName1;

  @NonNull
  public final TextView itemName2;

  @NonNull
  public final TextView itemName3;

  @NonNull
  public final TextView itemName4;

  @NonNull
  public final TextView itemName5;

  @NonNull
  public final CardView materialCardView1;

  @NonNull
  public final CardView materialCardView2;

  @NonNull
  public final CardView materialCardView3;

  @NonNull
  public final CardView materialCardView4;

  @NonNull
  public final CardView materialCardView5;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout toolHomeParent;

  @NonNull
  public final ConstraintLayout topParent;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores them without further checks.
   */
  private FragmentGpsToolsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout AreaMeasurementParent,
      @NonNull ConstraintLayout DCSensoreParent,
      @NonNull ConstraintLayout DistanceCalculatorParent,
      @NonNull ConstraintLayout LevelSensorParent,
      @NonNull ConstraintLayout LevelSensorParent2,
      @NonNull ConstraintLayout QRCodeParent, @NonNull AppCompatButton backPressedButton,
      @NonNull Flow flow, @NonNull ImageView itemIcon1, @NonNull ImageView itemIcon2,
      @NonNull ImageView itemIcon3, @NonNull ImageView itemIcon4, @NonNull ImageView itemIcon5,
      @NonNull TextView itemName1, @NonNull TextView itemName2, @NonNull TextView itemName3,
      @NonNull TextView itemName4, @NonNull TextView itemName5,
      @NonNull CardView materialCardView1, @NonNull CardView materialCardView2,
      @NonNull CardView materialCardView3, @NonNull CardView materialCardView4,
      @NonNull CardView materialCardView5, @NonNull ConstraintLayout toolHomeParent,
      @NonNull ConstraintLayout topParent) {
    this.rootView = rootView;
    this.AreaMeasurementParent = AreaMeasurementParent;
    this.DCSensoreParent = DCSensoreParent;
    this.DistanceCalculatorParent = DistanceCalculatorParent;
    this.LevelSensorParent = LevelSensorParent;
    this.LevelSensorParent2 = LevelSensorParent2;
    this.QRCodeParent = QRCodeParent;
    this.backPressedButton = backPressedButton;
    this.flow = flow;
    this.itemIcon1 = itemIcon1;
    this.itemIcon2 = itemIcon2;
    this.itemIcon3 = itemIcon3;
    this.itemIcon4 = itemIcon4;
    this.itemIcon5 = itemIcon5;
    this.itemName1 = itemName1;
    this.itemName2 = itemName2;
    this.itemName3 = itemName3;
    this.itemName4 = itemName4;
    this.itemName5 = itemName5;
    this.materialCardView1 = materialCardView1;
    this.materialCardView2 = materialCardView2;
    this.materialCardView3 = materialCardView3;
    this.materialCardView4 = materialCardView4;
    this.materialCardView5 = materialCardView5;
    this.toolHomeParent = toolHomeParent;
    this.topParent = topParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, nothing is attached and the root's XML layout params are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentGpsToolsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsToolsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot always false makes the inflater return the layout root rather
    // than the parent, so bind receives the right view; attaching is then done by hand. parent
    // must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_gps_tools_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids. The root itself must be a
   * ConstraintLayout, because the final casts throw ClassCastException otherwise, and that happens
   * only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentGpsToolsHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step assigns id before its lookup, so a break carries exactly the id that failed;
    // moving an assignment after its lookup would report the previous view's id instead.
    missingId: {
      id = R.id.AreaMeasurementParent;
      ConstraintLayout AreaMeasurementParent = ViewBindings.findChildViewById(rootView, id);
      if (AreaMeasurementParent == null) {
        break missingId;
      }

      id = R.id.DCSensoreParent;
      ConstraintLayout DCSensoreParent = ViewBindings.findChildViewById(rootView, id);
      if (DCSensoreParent == null) {
        break missingId;
      }

      id = R.id.DistanceCalculatorParent;
      ConstraintLayout DistanceCalculatorParent = ViewBindings.findChildViewById(rootView, id);
      if (DistanceCalculatorParent == null) {
        break missingId;
      }

      id = R.id.LevelSensorParent;
      ConstraintLayout LevelSensorParent = ViewBindings.findChildViewById(rootView, id);
      if (LevelSensorParent == null) {
        break missingId;
      }

      id = R.id.LevelSensorParent2;
      ConstraintLayout LevelSensorParent2 = ViewBindings.findChildViewById(rootView, id);
      if (LevelSensorParent2 == null) {
        break missingId;
      }

      id = R.id.QRCodeParent;
      ConstraintLayout QRCodeParent = ViewBindings.findChildViewById(rootView, id);
      if (QRCodeParent == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from the R class of a different package; the lookup
      // succeeds only if that constant equals the id the inflated tree gives the back button.
      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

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

      id = R.id.itemIcon3;
      ImageView itemIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon3 == null) {
        break missingId;
      }

      id = R.id.itemIcon4;
      ImageView itemIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon4 == null) {
        break missingId;
      }

      id = R.id.itemIcon5;
      ImageView itemIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon5 == null) {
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

      id = R.id.itemName3;
      TextView itemName3 = ViewBindings.findChildViewById(rootView, id);
      if (itemName3 == null) {
        break missingId;
      }

      id = R.id.itemName4;
      TextView itemName4 = ViewBindings.findChildViewById(rootView, id);
      if (itemName4 == null) {
        break missingId;
      }

      id = R.id.itemName5;
      TextView itemName5 = ViewBindings.findChildViewById(rootView, id);
      if (itemName5 == null) {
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

      id = R.id.materialCardView5;
      CardView materialCardView5 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView5 == null) {
        break missingId;
      }

      // The root is reused here with no lookup and no null check, so this step cannot fail and
      // leaves id unchanged.
      ConstraintLayout toolHomeParent = (ConstraintLayout) rootView;

      id = R.id.topParent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must follow the
      // constructor's parameter order, because many parameters share a type and a swapped pair
      // would still type-check.
      return new FragmentGpsToolsHomeBinding((ConstraintLayout) rootView, AreaMeasurementParent,
          DCSensoreParent, DistanceCalculatorParent, LevelSensorParent, LevelSensorParent2,
          QRCodeParent, backPressedButton, flow, itemIcon1, itemIcon2, itemIcon3, itemIcon4,
          itemIcon5, itemName1, itemName2, itemName3, itemName4, itemName5, materialCardView1,
          materialCardView2, materialCardView3, materialCardView4, materialCardView5, toolHomeParent,
          topParent);
    }
    // getResourceName gives the full package:type/entry form, so for an absent itemIcon3 the
    // message reads "Missing required view with ID: " followed by the app package and
    // ":id/itemIcon3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
