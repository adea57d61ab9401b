/*
 * Binds the fragment_temperature_graph_one layout, holding its date text view, linear layout and
 * bar chart. A caller gets an instance from either inflate overload, which delegates to bind, or
 * from bind on an existing root. bind succeeds only when each of the three ids resolves; otherwise
 * it throws, naming the first missing one.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.dratara.route.maps.directions.guide.R;

public final class FragmentTemperatureGraphOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout graphLayout;

  @NonNull
  public final BarChart temperatureChart;

  private FragmentTemperatureGraphOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull LinearLayout graphLayout,
      @NonNull BarChart temperatureChart) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.graphLayout = graphLayout;
    this.temperatureChart = temperatureChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemperatureGraphOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemperatureGraphOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent to create LayoutParams for the root, but leaves it detached.
    // Attachment comes only from the addView call, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_temperature_graph_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemperatureGraphOneBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with id set to the first missing view.
    int id;
    // Each id is stored before its lookup, so at a break id names exactly the view that failed.
    // For example, if date_textView is absent, id is R.id.date_textView and neither later view is
    // searched.
    missingId: {
      id = R.id.date_textView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.graph_layout;
      LinearLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphLayout == null) {
        break missingId;
      }

      id = R.id.temperature_chart;
      BarChart temperatureChart = ViewBindings.findChildViewById(rootView, id);
      if (temperatureChart == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws otherwise.
      return new FragmentTemperatureGraphOneBinding((ConstraintLayout) rootView, dateTextView,
          graphLayout, temperatureChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
