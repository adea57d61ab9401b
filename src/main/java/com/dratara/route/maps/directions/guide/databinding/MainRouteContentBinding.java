/*
 * Binds main_route_content: bind finds the drawer icon, then the included home tiles, and
 * delegates the include to MainHomeScreenLayoutBinding.bind so that its five tiles become a nested
 * binding. A missing drawer icon or include root is reported here, while a missing tile is
 * reported by the nested bind with the tile's own id.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

/**
 * Holds the views of main_route_content: the drawer icon and the included home tiles, which are
 * exposed as their own nested binding.
 */
public final class MainRouteContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drawerIcon;

  /**
   * Typed as the nested binding, so callers reach a tile as homeScreenLayout.GpsToolsParent and so
   * on.
   */
  @NonNull
  public final MainHomeScreenLayoutBinding homeScreenLayout;

  private MainRouteContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView drawerIcon, @NonNull MainHomeScreenLayoutBinding homeScreenLayout) {
    this.rootView = rootView;
    this.drawerIcon = drawerIcon;
    this.homeScreenLayout = homeScreenLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRouteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRouteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.main_route_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRouteContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.drawerIcon;
      ImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      id = R.id.homeScreenLayout;
      // Looked up as a plain View because only the nested binding knows its type.
      View homeScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenLayout == null) {
        break missingId;
      }
      // The included tiles are bound by MainHomeScreenLayoutBinding.bind, not here.
      MainHomeScreenLayoutBinding binding_homeScreenLayout = MainHomeScreenLayoutBinding.bind(homeScreenLayout);

      // The cast expects a ConstraintLayout root; any other type throws ClassCastException.
      return new MainRouteContentBinding((ConstraintLayout) rootView, drawerIcon,
          binding_homeScreenLayout);
    }
    // Names the drawer icon or the include id, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
