/*
 * Binds the time zone picker layout. inflate loads R.layout.activity_world_clock_selector and
 * passes the root to bind, which checks for the back button and then the list by id. If either one
 * is missing, the bind stops with a NullPointerException naming that resource, so a returned
 * binding always holds both views.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

/**
 * Holds the views of R.layout.activity_world_clock_selector: a back button and the list of time
 * zones to pick from.
 */
public final class ActivityWorldClockSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWorldClockSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton backPressedButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backPressedButton = backPressedButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldClockSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldClockSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root itself, not the parent, reaches bind; attachToParent
    // then adds it, and passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_world_clock_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldClockSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // This ID comes from the R class of another package, not from this module's R.
      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      // The list is checked second, so when both views are absent the error names the back
      // button's id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWorldClockSelectorBinding((ConstraintLayout) rootView, backPressedButton,
          recyclerView);
    }
    // Only a break reaches this line; the message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
