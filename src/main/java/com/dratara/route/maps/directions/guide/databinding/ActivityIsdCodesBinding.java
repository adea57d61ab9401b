/*
 * Binds the ISD codes screen layout, whose root is a ConstraintLayout, and exposes its six
 * required child views as final fields. Callers either use an inflate overload, which always ends
 * in bind, or call bind directly on a root that is already inflated. bind resolves each child by
 * ID in a fixed order. It either builds the binding or throws, naming the first ID it could not
 * find, so a constructed instance holds no null view references.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class ActivityIsdCodesBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy is kept private and reached only through getRoot, which
   * returns it as its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SearchView countrySearch;

  @NonNull
  public final RecyclerView isdCodeRecyclerview;

  @NonNull
  public final ConstraintLayout topParent;

  private ActivityIsdCodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatButton backPressedButton,
      @NonNull CardView cardView, @NonNull SearchView countrySearch,
      @NonNull RecyclerView isdCodeRecyclerview, @NonNull ConstraintLayout topParent) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.backPressedButton = backPressedButton;
    this.cardView = cardView;
    this.countrySearch = countrySearch;
    this.isdCodeRecyclerview = isdCodeRecyclerview;
    this.topParent = topParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIsdCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIsdCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the layout root itself,
    // and a given parent only supplies layout parameters. Attaching is done by hand afterwards, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_isd_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIsdCodesBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // This ID is read from the R class of the package named here, not the imported R, and it
      // must match the ID in the inflated layout or the lookup returns null.
      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.country_search;
      SearchView countrySearch = ViewBindings.findChildViewById(rootView, id);
      if (countrySearch == null) {
        break missingId;
      }

      id = R.id.isdCodeRecyclerview;
      RecyclerView isdCodeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (isdCodeRecyclerview == null) {
        break missingId;
      }

      id = R.id.topParent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here even when every child was found.
      return new ActivityIsdCodesBinding((ConstraintLayout) rootView, adViewContainer,
          backPressedButton, cardView, countrySearch, isdCodeRecyclerview, topParent);
    }
    // This line is reached only through a break, so id still holds the ID whose lookup returned
    // null, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
