/*
 * Holds a LinearLayout and a BarChart from the com.github.mikephil.charting library inside a
 * layout rooted at a ConstraintLayout. inflate builds the tree from the layout resource, and bind
 * resolves both ids. bind throws for the first absent id before anything is constructed, so a
 * binding always carries both views.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.dratara.route.maps.directions.guide.R;

@SuppressWarnings({"RedundantSuppression","unused"})
public final class TemperatureGraphLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout graphLayout;

  @NonNull
  public final BarChart temperatureChart;

  // Only bind calls this, after both lookups returned non-null views.
  private TemperatureGraphLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout graphLayout, @NonNull BarChart temperatureChart) {
    this.rootView = rootView;
    this.graphLayout = graphLayout;
    this.temperatureChart = temperatureChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureGraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureGraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachToParent true requires it to be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.temperature_graph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemperatureGraphLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // graph_layout is checked before temperature_chart, so when both are absent the exception
    // names graph_layout.
    missingId: {
      id = R.id.graph_layout;
      LinearLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }

      id = R.id.temperature_chart;
      // The generic lookup result is cast to BarChart on assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      BarChart temperatureChart = ViewBindings.findChildViewById(rootView, id);
      if (temperatureChart == null) {
        break missingId;
      }

      return new TemperatureGraphLayoutBinding((ConstraintLayout) rootView, graphLayout,
          temperatureChart);
    }
    // id still holds whichever lookup returned null, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
