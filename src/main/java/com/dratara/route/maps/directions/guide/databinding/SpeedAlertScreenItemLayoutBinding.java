/*
 * Gives typed access to five views inside a layout whose root is a ScrollView: two ImageViews, two
 * ConstraintLayouts and a Guideline. Both inflate methods build the view tree from the layout
 * resource and pass it to bind. bind resolves each id in turn and constructs the object only after
 * every lookup succeeds. The fields are final and set once by the private constructor, so a caller
 * never sees a partly filled binding.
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
public final class SpeedAlertScreenItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView analogMeterIcon;

  @NonNull
  public final ConstraintLayout analogMeterLayout;

  @NonNull
  public final ImageView digitalMeterIcon;

  @NonNull
  public final ConstraintLayout digitalMeterLayout;

  @NonNull
  public final Guideline guideline;

  // Private, so instances come only from bind, which has already confirmed that none of the six
  // arguments is null.
  private SpeedAlertScreenItemLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ImageView analogMeterIcon, @NonNull ConstraintLayout analogMeterLayout,
      @NonNull ImageView digitalMeterIcon, @NonNull ConstraintLayout digitalMeterLayout,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.analogMeterIcon = analogMeterIcon;
    this.analogMeterLayout = analogMeterLayout;
    this.digitalMeterIcon = digitalMeterIcon;
    this.digitalMeterLayout = digitalMeterLayout;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedAlertScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the returned root has no layout parameters
    // supplied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedAlertScreenItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from it without attaching
    // it; attaching happens on the next lines, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.speed_alert_screen_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedAlertScreenItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups run in field-name order, analogMeterIcon first and guideline last, and stop at the
    // first null. id then still holds the failing resource, so a layout lacking digital_meter_icon
    // reports that id even though both analog views were found.
    missingId: {
      id = R.id.analog_meter_icon;
      ImageView analogMeterIcon = ViewBindings.findChildViewById(rootView, id);
      if (analogMeterIcon == null) {
        break missingId;
      }

      id = R.id.analog_meter_layout;
      ConstraintLayout analogMeterLayout = ViewBindings.findChildViewById(rootView, id);
      if (analogMeterLayout == null) {
        break missingId;
      }

      id = R.id.digital_meter_icon;
      ImageView digitalMeterIcon = ViewBindings.findChildViewById(rootView, id);
      if (digitalMeterIcon == null) {
        break missingId;
      }

      id = R.id.digital_meter_layout;
      ConstraintLayout digitalMeterLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalMeterLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ScrollView still fails
      // here with ClassCastException.
      return new SpeedAlertScreenItemLayoutBinding((ScrollView) rootView, analogMeterIcon,
          analogMeterLayout, digitalMeterIcon, digitalMeterLayout, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
