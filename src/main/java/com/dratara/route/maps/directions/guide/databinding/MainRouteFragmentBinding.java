/*
 * Binds main_route_fragment, whose root is the navigation drawer. bind finds the included content
 * and binds it through MainRouteContentBinding, takes the root itself as navDrawer, then looks up
 * the navigation view. Errors inside the include are thrown by the nested binds with their own ids
 * before navigationView is even checked.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds the views of main_route_fragment. Its root is the DrawerLayout itself, and the screen's
 * content is an included layout exposed as its own nested binding.
 */
public final class MainRouteFragmentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding of the include, which itself holds MainHomeScreenLayoutBinding, so the home
   * tiles are found at getMainContent.homeScreenLayout.
   */
  @NonNull
  public final MainRouteContentBinding getMainContent;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final DrawerLayout navDrawer;

  @NonNull
  public final NavigationView navigationView;

  private MainRouteFragmentBinding(@NonNull DrawerLayout rootView,
      @NonNull MainRouteContentBinding getMainContent, @NonNull DrawerLayout navDrawer,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.getMainContent = getMainContent;
    this.navDrawer = navDrawer;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRouteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRouteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the drawer root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.main_route_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRouteFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.getMainContent;
      View getMainContent = ViewBindings.findChildViewById(rootView, id);
      if (getMainContent == null) {
        break missingId;
      }
      // Only the include's root was checked by ID above. Its own children are bound by
      // MainRouteContentBinding.bind.
      MainRouteContentBinding binding_getMainContent = MainRouteContentBinding.bind(getMainContent);

      // The drawer is the root itself, so it is cast rather than looked up.
      DrawerLayout navDrawer = (DrawerLayout) rootView;

      // Looked up after the content binding, so when the content is broken and this view is also
      // missing, the content's id is the one reported.
      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as navDrawer; a root that is
      // not a DrawerLayout has already thrown at the earlier cast.
      return new MainRouteFragmentBinding((DrawerLayout) rootView, binding_getMainContent,
          navDrawer, navigationView);
    }
    // Reached only by a break, which names either getMainContent or navigationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
