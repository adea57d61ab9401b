/*
 * Wraps the activity_admob_blank layout, whose ConstraintLayout root contains one nested
 * loading-ad layout. inflate builds the view tree and passes it to bind. bind finds the nested
 * view by id and wraps it with LoadingAdLayoutBinding, and a missing view ends in a
 * NullPointerException that names its resource.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class ActivityAdmobBlankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingAdLayoutBinding adLoadingLayout;

  private ActivityAdmobBlankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingAdLayoutBinding adLoadingLayout) {
    this.rootView = rootView;
    this.adLoadingLayout = adLoadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdmobBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdmobBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root rather than parent,
    // which is what bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_admob_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdmobBlankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ad_loading_layout;
      View adLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingLayout == null) {
        break missingId;
      }
      LoadingAdLayoutBinding binding_adLoadingLayout = LoadingAdLayoutBinding.bind(adLoadingLayout);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAdmobBlankBinding((ConstraintLayout) rootView, binding_adLoadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
