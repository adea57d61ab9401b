/*
 * Binds the ten views of the activity_camera_compass_captured_image layout, including a
 * ConstraintLayout Guideline, to typed final fields, and holds the ConstraintLayout root. inflate
 * builds the tree from that layout and can attach it to a parent before handing the root to bind.
 * bind searches the children by id in declaration order and calls the private constructor only
 * once all ten are found. Otherwise it throws a NullPointerException carrying the resource name of
 * the first absent id. Every field therefore refers into the one tree that was bound.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class ActivityCameraCompassCapturedImageBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot. Unlike the fields, it is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView capturedImage;

  @NonNull
  public final TextView compassHeading;

  @NonNull
  public final ImageView compassNeedle;

  @NonNull
  public final TextView compassTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A Guideline is a view that ConstraintLayout uses only for positioning. It is found and checked
   * like any other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout saveImageLayout;

  @NonNull
  public final ConstraintLayout saveLayout;

  /**
   * Private. Its only caller is bind, which supplies the ten views in lookup order.
   */
  private ActivityCameraCompassCapturedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView capturedImage, @NonNull TextView compassHeading,
      @NonNull ImageView compassNeedle, @NonNull TextView compassTitle,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull ImageView home, @NonNull ImageView imageView5,
      @NonNull LinearLayout saveImageLayout, @NonNull ConstraintLayout saveLayout) {
    this.rootView = rootView;
    this.capturedImage = capturedImage;
    this.compassHeading = compassHeading;
    this.compassNeedle = compassNeedle;
    this.compassTitle = compassTitle;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.home = home;
    this.imageView5 = imageView5;
    this.saveImageLayout = saveImageLayout;
    this.saveLayout = saveLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout bind stored, with no new inflation.
    return rootView;
  }

  @NonNull
  public static ActivityCameraCompassCapturedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCompassCapturedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching, when asked, happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_camera_compass_captured_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraCompassCapturedImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block collects every lookup failure at one exit. After a break, id identifies
    // the view that was not found.
    missingId: {
      // Each lookup searches the children of rootView. A view of the wrong class under this id
      // raises a ClassCastException at the assignment instead of a null.
      id = R.id.captured_image;
      ImageView capturedImage = ViewBindings.findChildViewById(rootView, id);
      if (capturedImage == null) {
        break missingId;
      }

      id = R.id.compass_heading;
      TextView compassHeading = ViewBindings.findChildViewById(rootView, id);
      if (compassHeading == null) {
        break missingId;
      }

      id = R.id.compass_needle;
      ImageView compassNeedle = ViewBindings.findChildViewById(rootView, id);
      if (compassNeedle == null) {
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.save_image_layout;
      LinearLayout saveImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveImageLayout == null) {
        break missingId;
      }

      id = R.id.save_layout;
      ConstraintLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      // Reached only when none of the ten checks broke out. The root cast throws if the inflated
      // root is not a ConstraintLayout.
      return new ActivityCameraCompassCapturedImageBinding((ConstraintLayout) rootView,
          capturedImage, compassHeading, compassNeedle, compassTitle, constraintLayout, guideline,
          home, imageView5, saveImageLayout, saveLayout);
    }
    // Looks up the readable name of the id that failed, so the exception names, for example,
    // save_layout rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
