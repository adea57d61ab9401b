/*
 * Gives typed access to the four ID-bearing views of the activity_dcsensor layout: an ad
 * container, a back button, an inner ConstraintLayout and a content frame. It follows the same
 * inflate, bind, constructor path as the currency converter binding. A missing view aborts bind
 * with a NullPointerException naming its ID, so any built instance has all four fields set.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class ActivityDcsensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatButton backPressedButton;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout frameContent;

  private ActivityDcsensorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatButton backPressedButton,
      @NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout frameContent) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.backPressedButton = backPressedButton;
    this.constraintLayout2 = constraintLayout2;
    this.frameContent = frameContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcsensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcsensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dcsensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcsensorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Same labelled-block scheme: id tracks the lookup in progress, and the first absent view,
    // checked in field order, is the one reported.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
      AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
      if (backPressedButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose top view is another type
      // throws ClassCastException here even when all four IDs are found.
      return new ActivityDcsensorBinding((ConstraintLayout) rootView, adViewContainer,
          backPressedButton, constraintLayout2, frameContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
