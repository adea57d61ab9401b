/*
 * Binds the toolbar layout's title TextView and back button into typed, non-null fields. inflate
 * builds the view tree detached and hands it to bind. bind returns the binding, or throws a
 * NullPointerException naming the first of the two ids it cannot find.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class FragmentsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentName;

  @NonNull
  public final AppCompatButton getBackButton;

  /**
   * The constructor is private, so bind is the only way in, and both views are checked for null
   * before it runs.
   */
  private FragmentsToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentName, @NonNull AppCompatButton getBackButton) {
    this.rootView = rootView;
    this.fragmentName = fragmentName;
    this.getBackButton = getBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the toolbar's own root. The caller's flag decides whether the
    // root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragments_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run fragmentName first and getBackButton second. If both views are missing, only
      // fragmentName is reported.
      id = R.id.fragmentName;
      TextView fragmentName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentName == null) {
        break missingId;
      }

      id = R.id.getBackButton;
      AppCompatButton getBackButton = ViewBindings.findChildViewById(rootView, id);
      if (getBackButton == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentsToolbarBinding((ConstraintLayout) rootView, fragmentName, getBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
