/*
 * Binds the trip planner fragment layout to typed view references so callers can reach its
 * children without looking up ids themselves. Either inflate overload inflates the layout and
 * passes the new root to bind, and bind can also be called directly on a view inflated elsewhere.
 * bind resolves each required child by id in a fixed order and hands them all to the private
 * constructor, so every public field is set once and never changes. If any required view is
 * absent, bind throws instead of returning a partly filled binding.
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
 * Holds final references taken from one inflated layout; an instance is valid only while that view
 * hierarchy is in use.
 */
public final class FragmentTripPlannerBinding implements ViewBinding {
  /**
   * Same object as tripPlannerParent, because bind takes both from the root view passed to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final ConstraintLayout currencyConverterParent;

  /**
   * A ConstraintLayout helper rather than a container; it is looked up by id like the other
   * children but holds no child views itself.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ConstraintLayout gpsCompassParent;

  @NonNull
  public final ConstraintLayout gpsWorldParent;

  /**
   * The six icons, six names and six cards share suffixes 1 to 6, but nothing here links an icon
   * to a name or card; any pairing comes from the layout file.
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
  public final ImageView itemIcon6;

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
  public final TextView itemName6;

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
  public final CardView materialCardView6;

  @NonNull
  public final ConstraintLayout qiblaDirectionParent;

  @NonNull
  public final ConstraintLayout stdIsdParent;

  @NonNull
  public final ConstraintLayout topParent;

  /**
   * Not found by id: bind casts the root view itself into this field, so it and getRoot() return
   * the same view.
   */
  @NonNull
  public final ConstraintLayout tripPlannerParent;

  @NonNull
  public final ConstraintLayout weatherTempParent;

  /**
   * Private so that bind is the only way to build an instance, which ensures every reference has
   * already passed its null check.
   */
  private FragmentTripPlannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton backPressedButton, @NonNull ConstraintLayout currencyConverterParent,
      @NonNull Flow flow, @NonNull ConstraintLayout gpsCompassParent,
      @NonNull ConstraintLayout gpsWorldParent, @NonNull ImageView itemIcon1,
      @NonNull ImageView itemIcon2, @NonNull ImageView itemIcon3, @NonNull ImageView itemIcon4,
      @NonNull ImageView itemIcon5, @NonNull ImageView itemIcon6, @NonNull TextView itemName1,
      @NonNull TextView itemName2, @NonNull TextView itemName3, @NonNull TextView itemName4,
      @NonNull TextView itemName5, @NonNull TextView itemName6, @NonNull CardView materialCardView1,
      @NonNull CardView materialCardView2, @NonNull CardView materialCardView3,
      @NonNull CardView materialCardView4, @NonNull CardView materialCardView5,
      @NonNull CardView materialCardView6, @NonNull ConstraintLayout qiblaDirectionParent,
      @NonNull ConstraintLayout stdIsdParent, @NonNull ConstraintLayout topParent,
      @NonNull ConstraintLayout tripPlannerParent, @NonNull ConstraintLayout weatherTempParent) {
    this.rootView = rootView;
    this.backPressedButton = backPressedButton;
    this.currencyConverterParent = currencyConverterParent;
    this.flow = flow;
    this.gpsCompassParent = gpsCompassParent;
    this.gpsWorldParent = gpsWorldParent;
    this.itemIcon1 = itemIcon1;
    this.itemIcon2 = itemIcon2;
    this.itemIcon3 = itemIcon3;
    this.itemIcon4 = itemIcon4;
    this.itemIcon5 = itemIcon5;
    this.itemIcon6 = itemIcon6;
    this.itemName1 = itemName1;
    this.itemName2 = itemName2;
    this.itemName3 = itemName3;
    this.itemName4 = itemName4;
    this.itemName5 = itemName5;
    this.itemName6 = itemName6;
    this.materialCardView1 = materialCardView1;
    this.materialCardView2 = materialCardView2;
    this.materialCardView3 = materialCardView3;
    this.materialCardView4 = materialCardView4;
    this.materialCardView5 = materialCardView5;
    this.materialCardView6 = materialCardView6;
    this.qiblaDirectionParent = qiblaDirectionParent;
    this.stdIsdParent = stdIsdParent;
    this.topParent = topParent;
    this.tripPlannerParent = tripPlannerParent;
    this.weatherTempParent = weatherTempParent;
  }

  /**
   * Returns the root given to bind, which callers attach to the screen or return from a fragment's
   * view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root are not resolved against any
   * container and the caller must attach the root itself.
   */
  @NonNull
  public static FragmentTripPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly.
   */
  @NonNull
  public static FragmentTripPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent, and bind receives the view it expects.
    View root = inflater.inflate(
        com.dratara.route.maps.directions.guide.R.layout.fragment_trip_planner, parent, false);
    // Attaching happens here by hand after inflation, which keeps the returned root the layout's
    // root while still honoring the caller's request.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing view still throws from bind even though the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Can be used on any view, but rootView must be a ConstraintLayout holding every required id
   * among its descendants, or this throws.
   */
  @NonNull
  public static FragmentTripPlannerBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup so that, after a break, it names exactly the view
    // that was not found.
    int id;
    // Labeled block: each failed lookup jumps straight past the return to the error path, so
    // lookups after the first missing view are skipped.
    missingId: {
      // This id is read from the imported R class. The ids below name
      // com.dratara.route.maps.directions.guide.R in full. The inflated layout must still contain a
      // view carrying this exact id value.
      id = R.id.backPressedButton;
      // The assignment checks the runtime type: a view with this id that is not an AppCompatButton
      // causes a ClassCastException rather than a null.
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      // Each step below follows the same pattern of setting id, searching for it and breaking on
      // null; checks run in this order, so only the first missing view is reported.
      id = com.dratara.route.maps.directions.guide.R.id.currencyConverterParent;
      ConstraintLayout currencyConverterParent = ViewBindings.findChildViewById(rootView, id);
      if (currencyConverterParent == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.gpsCompassParent;
      ConstraintLayout gpsCompassParent = ViewBindings.findChildViewById(rootView, id);
      if (gpsCompassParent == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.gpsWorldParent;
      ConstraintLayout gpsWorldParent = ViewBindings.findChildViewById(rootView, id);
      if (gpsWorldParent == null) {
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

      id = com.dratara.route.maps.directions.guide.R.id.itemIcon6;
      ImageView itemIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon6 == null) {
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

      id = com.dratara.route.maps.directions.guide.R.id.itemName6;
      TextView itemName6 = ViewBindings.findChildViewById(rootView, id);
      if (itemName6 == null) {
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

      id = com.dratara.route.maps.directions.guide.R.id.materialCardView6;
      CardView materialCardView6 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView6 == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.qiblaDirectionParent;
      ConstraintLayout qiblaDirectionParent = ViewBindings.findChildViewById(rootView, id);
      if (qiblaDirectionParent == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.stdIsdParent;
      ConstraintLayout stdIsdParent = ViewBindings.findChildViewById(rootView, id);
      if (stdIsdParent == null) {
        break missingId;
      }

      id = com.dratara.route.maps.directions.guide.R.id.topParent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      // Needs no id check because it is the root itself; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, and it runs only after every earlier lookup has
      // succeeded.
      ConstraintLayout tripPlannerParent = (ConstraintLayout) rootView;

      // The last required lookup; only after it passes is the binding built.
      id = com.dratara.route.maps.directions.guide.R.id.weatherTempParent;
      ConstraintLayout weatherTempParent = ViewBindings.findChildViewById(rootView, id);
      if (weatherTempParent == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast a second time here to fill
      // the private rootView field.
      return new FragmentTripPlannerBinding((ConstraintLayout) rootView, backPressedButton,
          currencyConverterParent, flow, gpsCompassParent, gpsWorldParent, itemIcon1, itemIcon2,
          itemIcon3, itemIcon4, itemIcon5, itemIcon6, itemName1, itemName2, itemName3, itemName4,
          itemName5, itemName6, materialCardView1, materialCardView2, materialCardView3,
          materialCardView4, materialCardView5, materialCardView6, qiblaDirectionParent,
          stdIsdParent, topParent, tripPlannerParent, weatherTempParent);
    }
    // Reached only by a break, so id still holds the failed lookup's value; getResourceName turns
    // it into a package:type/entry name. For example, if itemName3 were absent, id would equal
    // R.id.itemName3 and the message would end with that entry's full resource name. An id with no
    // matching resource would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that a layout lacking a required view fails at bind
    // time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
