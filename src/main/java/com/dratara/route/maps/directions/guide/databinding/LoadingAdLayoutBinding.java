/*
 * Binds loading_ad_layout, whose only bound view is its LinearLayout root. inflate loads it
 * unattached and optionally adds it to the parent, and bind casts the root once for both fields.
 * No child lookup happens, so binding never fails for a missing id, only for a null or wrongly
 * typed root.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratara.route.maps.directions.guide.R;

/**
 * Binds loading_ad_layout. adLoadingParentLayout and getRoot() return the same LinearLayout object.
 */
@SuppressWarnings({"RedundantSuppression","unused"})
public final class LoadingAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // This is the layout root itself, not a child, so it is never looked up by id.
  @NonNull
  public final LinearLayout adLoadingParentLayout;

  private LoadingAdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLoadingParentLayout) {
    this.rootView = rootView;
    this.adLoadingParentLayout = adLoadingParentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes bind receive the root rather than the parent; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.loading_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root by name, since @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    LinearLayout adLoadingParentLayout = (LinearLayout) rootView;

    return new LoadingAdLayoutBinding((LinearLayout) rootView, adLoadingParentLayout);
  }
}
