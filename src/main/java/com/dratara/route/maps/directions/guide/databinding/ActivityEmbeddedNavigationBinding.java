/*
 * Binds the activity_embedded_navigation layout, whose root is a RelativeLayout, to typed fields
 * that include the Mapbox NavigationView. The inflate overloads load the layout and hand its root
 * to bind. bind looks up the five required children in a fixed order and either builds an instance
 * or throws, naming the first one that is missing.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;
import com.mapbox.services.android.navigation.ui.v5.NavigationView;

public final class ActivityEmbeddedNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout saveLocationLayout;

  @NonNull
  public final ImageView savedLocationIcon;

  /**
   * Typed only as View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView tvSpeedLimit;

  private ActivityEmbeddedNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationView navigationView, @NonNull LinearLayout saveLocationLayout,
      @NonNull ImageView savedLocationIcon, @NonNull View spacer, @NonNull TextView tvSpeedLimit) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.saveLocationLayout = saveLocationLayout;
    this.savedLocationIcon = savedLocationIcon;
    this.spacer = spacer;
    this.tvSpeedLimit = tvSpeedLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmbeddedNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is then
   * called on it.
   */
  @NonNull
  public static ActivityEmbeddedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the layout's own RelativeLayout rather than parent,
    // which bind relies on for its cast.
    View root = inflater.inflate(R.layout.activity_embedded_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmbeddedNavigationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // When a lookup breaks out of this block, id still holds the failing ID for the error message
    // after the block.
    missingId: {
      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.save_location_layout;
      LinearLayout saveLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLocationLayout == null) {
        break missingId;
      }

      id = R.id.saved_location_icon;
      ImageView savedLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedLocationIcon == null) {
        break missingId;
      }

      id = com.bumptech.glide.R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvSpeedLimit;
      TextView tvSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLimit == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeed, and it throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new ActivityEmbeddedNavigationBinding((RelativeLayout) rootView, navigationView,
          saveLocationLayout, savedLocationIcon, spacer, tvSpeedLimit);
    }
    // getResourceName converts the failing int ID into a readable resource name; it throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
