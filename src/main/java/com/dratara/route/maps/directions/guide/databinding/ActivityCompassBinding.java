/*
 * Binds the views of the activity_compass layout to the same five fields and types that the camera
 * compass binding uses, but it inflates a different layout. inflate creates the tree and passes it
 * to bind, which finds each child by id in a fixed order. A missing id stops the binding with a
 * NullPointerException that names it.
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

public final class ActivityCompassBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind requires it to be a ConstraintLayout.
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
   * Called only from bind after every lookup has produced a non-null view. It stores the arguments
   * as given.
   */
  private ActivityCompassBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only informs layout params. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block and skips the return, reaching the throw with id set to the
    // lookup that came back null.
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

      // Casts the root to ConstraintLayout, which throws a ClassCastException if the layout root
      // is another type.
      return new ActivityCompassBinding((ConstraintLayout) rootView, adViewContainer, compassTitle,
          constraintLayout, fragmentContainer, home);
    }
    // Turns the failed int id into its resource name so the message is readable. Only the first
    // missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
