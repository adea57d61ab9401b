/*
 * Binds the world clock screen's layout to typed fields. inflate loads
 * R.layout.activity_world_clock and hands the root to bind, which looks up each required child by
 * id in a fixed order and builds an immutable holder. The first view not found aborts the whole
 * bind with a NullPointerException naming its resource, so no partly filled binding is ever
 * returned. Callers read the public final fields directly and pass getRoot to setContentView.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

/**
 * Holds the views of R.layout.activity_world_clock: the saved clocks list, the message shown in
 * its place while it is empty, the add button and the local date.
 */
public final class ActivityWorldClockBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView addMoreMessage;

  @NonNull
  public final AppCompatButton addWorldClockButton;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final TextClock currentDateLocal;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWorldClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull TextView addMoreMessage,
      @NonNull AppCompatButton addWorldClockButton, @NonNull AppCompatButton backPressedButton,
      @NonNull TextClock currentDateLocal, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.addMoreMessage = addMoreMessage;
    this.addWorldClockButton = addWorldClockButton;
    this.backPressedButton = backPressedButton;
    this.currentDateLocal = currentDateLocal;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are not applied, since LayoutInflater needs a
    // parent to build its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so the parent only supplies layout
    // parameters. Attaching is done below by hand, so bind receives the root and not the parent.
    View root = inflater.inflate(R.layout.activity_world_clock, parent, false);
    // Asking to attach with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldClockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first
      // one, here the ad container.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.add_more_message;
      TextView addMoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (addMoreMessage == null) {
        break missingId;
      }

      id = R.id.add_world_clock_button;
      AppCompatButton addWorldClockButton = ViewBindings.findChildViewById(rootView, id);
      if (addWorldClockButton == null) {
        break missingId;
      }

      // This ID comes from the R class of another package, not from this module's R.
      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      id = R.id.currentDateLocal;
      TextClock currentDateLocal = ViewBindings.findChildViewById(rootView, id);
      if (currentDateLocal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityWorldClockBinding((ConstraintLayout) rootView, adViewContainer,
          addMoreMessage, addWorldClockButton, backPressedButton, currentDateLocal, recyclerView);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, such as a
    // name ending in ":id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
