/*
 * Gives typed access to four required views of a layout whose root is a ConstraintLayout: an
 * ImageView, a FrameLayout, a LinearLayout and a ViewPager2. The inflate overloads build the
 * hierarchy from R.layout.home_screen_layout and pass it to bind, which also works on an existing
 * hierarchy. bind resolves the four ids in order and either returns an instance with every field
 * set or throws at the first missing id.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dratara.route.maps.directions.guide.R;

public final class HomeScreenLayoutBinding implements ViewBinding {
  /**
   * The root from inflate or bind, cast to ConstraintLayout in bind and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView drawerOpener;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final LinearLayout loadingCard;

  @NonNull
  public final ViewPager2 viewpager;

  private HomeScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView drawerOpener, @NonNull FrameLayout flAdPlaceholder,
      @NonNull LinearLayout loadingCard, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.drawerOpener = drawerOpener;
    this.flAdPlaceholder = flAdPlaceholder;
    this.loadingCard = loadingCard;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root; attaching
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.drawerOpener;
      ImageView drawerOpener = ViewBindings.findChildViewById(rootView, id);
      if (drawerOpener == null) {
        break missingId;
      }

      // The lookup uses the id fl_adPlaceholder, while the field is named flAdPlaceholder;
      // renaming the id in the layout requires changing this line.
      id = R.id.fl_adPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.loadingCard;
      LinearLayout loadingCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingCard == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All four views exist at this point; the cast still fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new HomeScreenLayoutBinding((ConstraintLayout) rootView, drawerOpener, flAdPlaceholder,
          loadingCard, viewpager);
    }
    // Example: if drawerOpener is found but fl_adPlaceholder is not, id holds
    // R.id.fl_adPlaceholder and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
