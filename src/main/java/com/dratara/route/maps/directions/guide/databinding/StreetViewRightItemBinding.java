/*
 * Binds an ImageView, a TextView and a CardView from a layout rooted at a ConstraintLayout to
 * final fields. The two inflate methods create the tree from the layout resource and feed it to
 * bind. bind checks the ids in a fixed order and builds the object only when all are present.
 * Apart from the inflated layout resource, the code is identical to StreetViewLeftItemBinding; the
 * shared id names resolve within whichever root is passed in.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

@SuppressWarnings({"RedundantSuppression","unused"})
public final class StreetViewRightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final CardView materialCardView;

  // Private so the only way in is bind, which has verified every child before calling here.
  private StreetViewRightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIcon, @NonNull TextView itemName, @NonNull CardView materialCardView) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetViewRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetViewRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout parameters; the explicit addView
    // follows only for attachToParent true, where a null parent cannot be used.
    View root = inflater.inflate(R.layout.street_view_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetViewRightItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each failed lookup exits the block with id naming the absent view; with itemIcon and
    // itemName present but no card, the message names materialCardView.
    missingId: {
      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      CardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // The root itself is never looked up; a root that is not a ConstraintLayout fails this cast.
      return new StreetViewRightItemBinding((ConstraintLayout) rootView, itemIcon, itemName,
          materialCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
