/*
 * Gives field access to five ImageViews, five ConstraintLayouts and a Guideline under a layout
 * whose root is a ScrollView. inflate creates the tree from the layout resource and hands it to
 * bind. bind resolves all eleven ids and only then casts the root and builds the object, so a
 * binding never exists with a missing view. A failed lookup ends bind with a NullPointerException
 * naming the first absent id.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

@SuppressWarnings({"RedundantSuppression","unused"})
public final class VoiceNavigationScreenItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView routeFinderIcon;

  @NonNull
  public final ImageView saveRouteIcon;

  @NonNull
  public final ConstraintLayout saveRouteLayout;

  @NonNull
  public final ImageView voiceEarthMapIcon;

  @NonNull
  public final ConstraintLayout voiceEarthMapsLayout;

  @NonNull
  public final ImageView voiceMapsIcon;

  @NonNull
  public final ConstraintLayout voiceMapsLayout;

  @NonNull
  public final ConstraintLayout voiceRouteFinderLayout;

  @NonNull
  public final ImageView voiceStreetViewIcon;

  @NonNull
  public final ConstraintLayout voiceStreetViewLayout;

  // The parameter order follows the lookup order in bind; since several arguments share a type,
  // swapping two of them would compile yet bind the wrong views to the fields.
  private VoiceNavigationScreenItemLayoutBinding(@NonNull ScrollView rootView,
      @NonNull Guideline guideline, @NonNull ImageView routeFinderIcon,
      @NonNull ImageView saveRouteIcon, @NonNull ConstraintLayout saveRouteLayout,
      @NonNull ImageView voiceEarthMapIcon, @NonNull ConstraintLayout voiceEarthMapsLayout,
      @NonNull ImageView voiceMapsIcon, @NonNull ConstraintLayout voiceMapsLayout,
      @NonNull ConstraintLayout voiceRouteFinderLayout, @NonNull ImageView voiceStreetViewIcon,
      @NonNull ConstraintLayout voiceStreetViewLayout) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.routeFinderIcon = routeFinderIcon;
    this.saveRouteIcon = saveRouteIcon;
    this.saveRouteLayout = saveRouteLayout;
    this.voiceEarthMapIcon = voiceEarthMapIcon;
    this.voiceEarthMapsLayout = voiceEarthMapsLayout;
    this.voiceMapsIcon = voiceMapsIcon;
    this.voiceMapsLayout = voiceMapsLayout;
    this.voiceRouteFinderLayout = voiceRouteFinderLayout;
    this.voiceStreetViewIcon = voiceStreetViewIcon;
    this.voiceStreetViewLayout = voiceStreetViewLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceNavigationScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, which leaves the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceNavigationScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters during inflation; when attachToParent is true the
    // root is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.voice_navigation_screen_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceNavigationScreenItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups follow alphabetical field order, so routeFinderIcon is checked second while
    // voiceRouteFinderLayout is checked ninth; the first null decides which id the exception
    // reports.
    missingId: {
      id = R.id.guideline;
      // R.id.guideline is also used by SpeedAlertScreenItemLayoutBinding; each bind searches only
      // under the root it is given, so the shared id resolves to this layout's own Guideline.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.route_finder_icon;
      ImageView routeFinderIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeFinderIcon == null) {
        break missingId;
      }

      id = R.id.save_route_icon;
      ImageView saveRouteIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveRouteIcon == null) {
        break missingId;
      }

      id = R.id.save_route_layout;
      ConstraintLayout saveRouteLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveRouteLayout == null) {
        break missingId;
      }

      id = R.id.voice_earth_map_icon;
      ImageView voiceEarthMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceEarthMapIcon == null) {
        break missingId;
      }

      id = R.id.voice_earth_maps_layout;
      ConstraintLayout voiceEarthMapsLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceEarthMapsLayout == null) {
        break missingId;
      }

      id = R.id.voice_maps_icon;
      ImageView voiceMapsIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceMapsIcon == null) {
        break missingId;
      }

      // If the tree holds voice_maps_icon but lacks voice_maps_layout, this step breaks out with
      // id already set to voice_maps_layout, and that name appears in the message.
      id = R.id.voice_maps_layout;
      ConstraintLayout voiceMapsLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceMapsLayout == null) {
        break missingId;
      }

      id = R.id.voice_route_finder_layout;
      ConstraintLayout voiceRouteFinderLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceRouteFinderLayout == null) {
        break missingId;
      }

      id = R.id.voice_street_view_icon;
      ImageView voiceStreetViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceStreetViewIcon == null) {
        break missingId;
      }

      id = R.id.voice_street_view_layout;
      ConstraintLayout voiceStreetViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceStreetViewLayout == null) {
        break missingId;
      }

      // Reached only with all eleven children non-null; a root that is not a ScrollView fails this
      // cast with ClassCastException.
      return new VoiceNavigationScreenItemLayoutBinding((ScrollView) rootView, guideline,
          routeFinderIcon, saveRouteIcon, saveRouteLayout, voiceEarthMapIcon, voiceEarthMapsLayout,
          voiceMapsIcon, voiceMapsLayout, voiceRouteFinderLayout, voiceStreetViewIcon,
          voiceStreetViewLayout);
    }
    // id still holds the resource whose lookup returned null; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
