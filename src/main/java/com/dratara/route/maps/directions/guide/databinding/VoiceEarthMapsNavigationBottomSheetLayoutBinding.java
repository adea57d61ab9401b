/*
 * Binds seven descendant views of a layout rooted at a ConstraintLayout, plus the root itself, to
 * final fields. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves the seven ids in field-name order and throws, naming the first one missing. The root is
 * not searched for but cast and stored twice, as rootView and as voiceEarthMapBottomSheet, so
 * getRoot and that field reach the same ConstraintLayout.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

@SuppressWarnings({"RedundantSuppression","unused"})
public final class VoiceEarthMapsNavigationBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton currentLocationImageView;

  @NonNull
  public final TextView currentLocationTextView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView shareLocation;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout voiceEarthMapBottomSheet;

  // Private; bind is the only caller and supplies the same object for rootView and
  // voiceEarthMapBottomSheet.
  private VoiceEarthMapsNavigationBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton currentLocationImageView,
      @NonNull TextView currentLocationTextView, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ConstraintLayout parentLayout,
      @NonNull ImageView shareLocation, @NonNull TextView textView2,
      @NonNull ConstraintLayout voiceEarthMapBottomSheet) {
    this.rootView = rootView;
    this.currentLocationImageView = currentLocationImageView;
    this.currentLocationTextView = currentLocationTextView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.parentLayout = parentLayout;
    this.shareLocation = shareLocation;
    this.textView2 = textView2;
    this.voiceEarthMapBottomSheet = voiceEarthMapBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceEarthMapsNavigationBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceEarthMapsNavigationBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout parameters;
    // an attachToParent of true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.voice_earth_maps_navigation_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceEarthMapsNavigationBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // A null from any lookup leaves the block with id set to that view; for example, a layout that
    // has the three earlier views but lacks imageView4 reports imageView4.
    missingId: {
      id = R.id.current_location_imageView;
      // The lookup is generic and the assignment casts to AppCompatImageButton, so a plain
      // ImageView under this id throws ClassCastException instead of breaking out.
      AppCompatImageButton currentLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationImageView == null) {
        break missingId;
      }

      id = R.id.current_location_textView;
      TextView currentLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTextView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.share_location;
      ImageView shareLocation = ViewBindings.findChildViewById(rootView, id);
      if (shareLocation == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root view is taken directly instead of
      // by id; it and rootView end up as the same object.
      ConstraintLayout voiceEarthMapBottomSheet = (ConstraintLayout) rootView;

      return new VoiceEarthMapsNavigationBottomSheetLayoutBinding((ConstraintLayout) rootView,
          currentLocationImageView, currentLocationTextView, imageView3, imageView4, parentLayout,
          shareLocation, textView2, voiceEarthMapBottomSheet);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
