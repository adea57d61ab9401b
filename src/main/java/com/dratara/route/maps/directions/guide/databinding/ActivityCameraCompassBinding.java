/*
 * Binds the views of the activity_camera_compass layout to five typed final fields and holds its
 * ConstraintLayout root. inflate builds the tree, attaches it if asked, and passes the root to
 * bind. bind finds each child by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class ActivityCameraCompassBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received and cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView compassTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView home;

  /**
   * Reached only from bind, once all five lookups have returned non-null views.
   */
  private ActivityCameraCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull TextView compassTitle,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView home) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.compassTitle = compassTitle;
    this.constraintLayout = constraintLayout;
    this.fragmentContainer = fragmentContainer;
    this.home = home;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent shapes only the layout params. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_camera_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraCompassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check jumps past the return to the throw below, with id left at the failed
    // lookup.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.compass_title;
      TextView compassTitle = ViewBindings.findChildViewById(rootView, id);
      if (compassTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityCameraCompassBinding((ConstraintLayout) rootView, adViewContainer,
          compassTitle, constraintLayout, fragmentContainer, home);
    }
    // Because lookups run in field order, the message names the earliest missing view, even if
    // later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
