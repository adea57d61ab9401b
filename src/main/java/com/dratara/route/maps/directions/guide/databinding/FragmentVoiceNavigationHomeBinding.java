/*
 * Binds the views of the voice navigation home layout into one object of typed, non-null fields.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up each required child by id
 * in a fixed order and builds the instance only when all of them are found. The first missing view
 * aborts the whole bind with a NullPointerException that names its id. The root is kept for
 * getRoot and is also exposed as voiceNavigationParen, so the two refer to the same view.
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

import gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding stays tied to the single view tree it was built from and cannot be pointed at
 * another.
 */
public final class FragmentVoiceNavigationHomeBinding implements ViewBinding {
  /**
   * This is the same object as voiceNavigationParen. It stays private and is handed out through
   * getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final Flow flow;

  /**
   * The icon, name and card fields come in five numbered sets, 1 through 5. Each set is looked up
   * by its own id, and bind requires all fifteen of them, so a layout that drops any single item
   * fails to bind.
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

  @NonNull
  public final ConstraintLayout savedRouteParent;

  @NonNull
  public final ConstraintLayout savedRouteParent1;

  @NonNull
  public final ConstraintLayout topParent;

  @NonNull
  public final ConstraintLayout voiceCurrentLocationParent;

  @NonNull
  public final ConstraintLayout voiceEarthMapParent;

  /**
   * This is not a separate child. bind fills it with the root view itself, so it always matches
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout voiceNavigationParen;

  @NonNull
  public final ConstraintLayout voiceRouteFinderParent;

  @NonNull
  public final ConstraintLayout voiceTrafficMapParent;

  private FragmentVoiceNavigationHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton backPressedButton, @NonNull Flow flow, @NonNull ImageView itemIcon1,
      @NonNull ImageView itemIcon2, @NonNull ImageView itemIcon3, @NonNull ImageView itemIcon4,
      @NonNull ImageView itemIcon5, @NonNull TextView itemName1, @NonNull TextView itemName2,
      @NonNull TextView itemName3, @NonNull TextView itemName4, @NonNull TextView itemName5,
      @NonNull CardView materialCardView1, @NonNull CardView materialCardView2,
      @NonNull CardView materialCardView3, @NonNull CardView materialCardView4,
      @NonNull CardView materialCardView5, @NonNull ConstraintLayout savedRouteParent,
      @NonNull ConstraintLayout savedRouteParent1, @NonNull ConstraintLayout topParent,
      @NonNull ConstraintLayout voiceCurrentLocationParent,
      @NonNull ConstraintLayout voiceEarthMapParent, @NonNull ConstraintLayout voiceNavigationParen,
      @NonNull ConstraintLayout voiceRouteFinderParent,
      @NonNull ConstraintLayout voiceTrafficMapParent) {
    this.rootView = rootView;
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
    this.savedRouteParent = savedRouteParent;
    this.savedRouteParent1 = savedRouteParent1;
    this.topParent = topParent;
    this.voiceCurrentLocationParent = voiceCurrentLocationParent;
    this.voiceEarthMapParent = voiceEarthMapParent;
    this.voiceNavigationParen = voiceNavigationParen;
    this.voiceRouteFinderParent = voiceRouteFinderParent;
    this.voiceTrafficMapParent = voiceTrafficMapParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the result is going into a known ViewGroup.
   */
  @NonNull
  public static FragmentVoiceNavigationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceNavigationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving the root detached. bind therefore gets the layout's own root; if
    // the inflater attached it, inflate would return parent instead.
    View root = inflater.inflate(
        com.dratara.route.maps.directions.guide.R.layout.fragment_voice_navigation_home, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent ends in a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceNavigationHomeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each null lookup breaks out of this labelled block, and the only normal exit is the return
    // at its end. Example: if itemIcon3 is absent, the block exits with id set to itemIcon3's id,
    // and the lookups from itemIcon4 onward never run.
    missingId: {
      // This id comes from the imported R class, while every other lookup below names the
      // com.dratara R class in full.
      id = R.id.backPressedButton;
      // findChildViewById searches below the root and returns null when no view matches. The check
      // that follows turns that null into an early exit.
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.itemIcon1;
      ImageView itemIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon1 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.itemIcon2;
      ImageView itemIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon2 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.itemIcon3;
      ImageView itemIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon3 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.itemIcon4;
      ImageView itemIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon4 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.itemIcon5;
      ImageView itemIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon5 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.itemName1;
      TextView itemName1 = ViewBindings.findChildViewById(rootView, id);
      if (itemName1 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.itemName2;
      TextView itemName2 = ViewBindings.findChildViewById(rootView, id);
      if (itemName2 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.itemName3;
      TextView itemName3 = ViewBindings.findChildViewById(rootView, id);
      if (itemName3 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.itemName4;
      TextView itemName4 = ViewBindings.findChildViewById(rootView, id);
      if (itemName4 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.itemName5;
      TextView itemName5 = ViewBindings.findChildViewById(rootView, id);
      if (itemName5 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.materialCardView1;
      CardView materialCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView1 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.materialCardView2;
      CardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.materialCardView3;
      CardView materialCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.materialCardView4;
      CardView materialCardView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView4 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.materialCardView5;
      CardView materialCardView5 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView5 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.savedRouteParent;
      ConstraintLayout savedRouteParent = ViewBindings.findChildViewById(rootView, id);
      if (savedRouteParent == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.savedRouteParent1;
      ConstraintLayout savedRouteParent1 = ViewBindings.findChildViewById(rootView, id);
      if (savedRouteParent1 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.topParent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.voiceCurrentLocationParent;
      ConstraintLayout voiceCurrentLocationParent = ViewBindings.findChildViewById(rootView, id);
      if (voiceCurrentLocationParent == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.voiceEarthMapParent;
      ConstraintLayout voiceEarthMapParent = ViewBindings.findChildViewById(rootView, id);
      if (voiceEarthMapParent == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, because the child search does
      // not match the root itself. The cast throws ClassCastException if the inflated root is not
      // a ConstraintLayout.
      ConstraintLayout voiceNavigationParen = (ConstraintLayout) rootView;

      id = com.dratara.route.maps.directions.guide.R.id.voiceRouteFinderParent;
      ConstraintLayout voiceRouteFinderParent = ViewBindings.findChildViewById(rootView, id);
      if (voiceRouteFinderParent == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.voiceTrafficMapParent;
      ConstraintLayout voiceTrafficMapParent = ViewBindings.findChildViewById(rootView, id);
      if (voiceTrafficMapParent == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The same cast of rootView supplies the
      // private rootView field.
      return new FragmentVoiceNavigationHomeBinding((ConstraintLayout) rootView,
          backPressedButton, flow, itemIcon1, itemIcon2, itemIcon3, itemIcon4, itemIcon5,
          itemName1, itemName2, itemName3, itemName4, itemName5, materialCardView1,
          materialCardView2, materialCardView3, materialCardView4, materialCardView5,
          savedRouteParent, savedRouteParent1, topParent, voiceCurrentLocationParent,
          voiceEarthMapParent, voiceNavigationParen, voiceRouteFinderParent,
          voiceTrafficMapParent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // an id the resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
