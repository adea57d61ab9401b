/*
 * Wraps the views of an inflated pressure-sensor screen layout so callers reach each view through
 * a typed field. The two inflate methods produce the root view and hand it to bind. bind looks up
 * every required child by resource ID, stops at the first one it cannot find, and throws an
 * exception naming that ID. When every child is found, bind passes them all to the private
 * constructor. The result is an object whose public fields are all non-null and fixed for its
 * lifetime.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dratara.route.maps.directions.guide.R;
import com.dratara.route.maps.directions.guide.gps.tools.VerticalLabelView;

/**
 * Immutable holder of view references for one inflated layout instance; instances come only from
 * bind, through either inflate overload or a direct call.
 */
public final class ActivityPressureSensorBinding implements ViewBinding {
    /**
     * The same object that bind also stores as pressureParent, since both come from casting the
     * view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final TextView currentLocation;

    @NonNull
    public final LinearLayout graphLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final LinearLayout humidityLayout;

    @NonNull
    public final TextView humidityTextView;

    @NonNull
    public final ImageView position0;

    @NonNull
    public final ImageView position1;

    @NonNull
    public final ImageView position2;

    @NonNull
    public final ImageView position3;

    @NonNull
    public final ImageView position4;

    @NonNull
    public final ImageView position5;

    @NonNull
    public final ConstraintLayout pressureParent;

    @NonNull
    public final TextView temperateTextView;

    @NonNull
    public final VerticalLabelView temperatureLabel;

    @NonNull
    public final LinearLayout temperatureLayout;

    @NonNull
    public final View view2;

    @NonNull
    public final ViewPager2 viewpager;

    @NonNull
    public final TextView weatherDescription;

    @NonNull
    public final ImageView weatherImageView;

    @NonNull
    public final LinearLayout weatherLayout;

    @NonNull
    public final TextView windPressureTextView;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null.
     */
    private ActivityPressureSensorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout2, @NonNull TextView currentLocation,
            @NonNull LinearLayout graphLayout, @NonNull Guideline guideline, @NonNull Guideline guideline1,
            @NonNull LinearLayout humidityLayout, @NonNull TextView humidityTextView, @NonNull ImageView position0,
            @NonNull ImageView position1, @NonNull ImageView position2, @NonNull ImageView position3,
            @NonNull ImageView position4, @NonNull ImageView position5, @NonNull ConstraintLayout pressureParent,
            @NonNull TextView temperateTextView, @NonNull VerticalLabelView temperatureLabel,
            @NonNull LinearLayout temperatureLayout, @NonNull View view2, @NonNull ViewPager2 viewpager,
            @NonNull TextView weatherDescription, @NonNull ImageView weatherImageView,
            @NonNull LinearLayout weatherLayout, @NonNull TextView windPressureTextView) {
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.currentLocation = currentLocation;
        this.graphLayout = graphLayout;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.humidityLayout = humidityLayout;
        this.humidityTextView = humidityTextView;
        this.position0 = position0;
        this.position1 = position1;
        this.position2 = position2;
        this.position3 = position3;
        this.position4 = position4;
        this.position5 = position5;
        this.pressureParent = pressureParent;
        this.temperateTextView = temperateTextView;
        this.temperatureLabel = temperatureLabel;
        this.temperatureLayout = temperatureLayout;
        this.view2 = view2;
        this.viewpager = viewpager;
        this.weatherDescription = weatherDescription;
        this.weatherImageView = weatherImageView;
        this.weatherLayout = weatherLayout;
        this.windPressureTextView = windPressureTextView;
    }

    /**
     * Satisfies ViewBinding by returning the top-level ConstraintLayout, the view a caller sets as
     * an activity's content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityPressureSensorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, because addView is called on it; with
     * false the parent may be null.
     */
    @NonNull
    public static ActivityPressureSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the layout root rather
        // than the parent, and bind always receives the layout root.
        View root = inflater.inflate(R.layout.activity_pressure_sensor, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so the parent gets the root as its last
            // child.
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child view is reported only after the root
        // has already been added to the parent.
        return bind(root);
    }

    /**
     * Takes the root of an already inflated layout, so it can also bind a view inflated elsewhere,
     * as long as that root is a ConstraintLayout and holds every required ID.
     */
    @NonNull
    public static ActivityPressureSensorBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so that a missing view can be reported by name.
        int id;
        // Each failed lookup leaves this labeled block with break, skipping the constructor call
        // and falling through to the exception below. Only the first missing view in this order is
        // reported.
        missingId: {
            // id is set before each lookup, so on a break it holds the ID that just failed. If
            // constraintLayout2 is found but current_location is not, id holds
            // R.id.current_location when control leaves the block.
            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.current_location;
            TextView currentLocation = ViewBindings.findChildViewById(rootView, id);
            if (currentLocation == null) {
                break missingId;
            }

            id = R.id.graph_layout;
            LinearLayout graphLayout = ViewBindings.findChildViewById(rootView, id);
            if (graphLayout == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.humidity_layout;
            LinearLayout humidityLayout = ViewBindings.findChildViewById(rootView, id);
            if (humidityLayout == null) {
                break missingId;
            }

            id = R.id.humidity_textView;
            TextView humidityTextView = ViewBindings.findChildViewById(rootView, id);
            if (humidityTextView == null) {
                break missingId;
            }

            id = R.id.position_0;
            ImageView position0 = ViewBindings.findChildViewById(rootView, id);
            if (position0 == null) {
                break missingId;
            }

            id = R.id.position_1;
            ImageView position1 = ViewBindings.findChildViewById(rootView, id);
            if (position1 == null) {
                break missingId;
            }

            id = R.id.position_2;
            ImageView position2 = ViewBindings.findChildViewById(rootView, id);
            if (position2 == null) {
                break missingId;
            }

            id = R.id.position_3;
            ImageView position3 = ViewBindings.findChildViewById(rootView, id);
            if (position3 == null) {
                break missingId;
            }

            id = R.id.position_4;
            ImageView position4 = ViewBindings.findChildViewById(rootView, id);
            if (position4 == null) {
                break missingId;
            }

            id = R.id.position_5;
            ImageView position5 = ViewBindings.findChildViewById(rootView, id);
            if (position5 == null) {
                break missingId;
            }

            // Not looked up: the root itself is cast, so no missing-ID check applies here, and a
            // root of another type fails with ClassCastException instead.
            ConstraintLayout pressureParent = (ConstraintLayout) rootView;

            id = R.id.temperate_textView;
            TextView temperateTextView = ViewBindings.findChildViewById(rootView, id);
            if (temperateTextView == null) {
                break missingId;
            }

            id = R.id.temperature_label;
            VerticalLabelView temperatureLabel = ViewBindings.findChildViewById(rootView, id);
            if (temperatureLabel == null) {
                break missingId;
            }

            id = R.id.temperature_layout;
            LinearLayout temperatureLayout = ViewBindings.findChildViewById(rootView, id);
            if (temperatureLayout == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            id = R.id.weather_description;
            TextView weatherDescription = ViewBindings.findChildViewById(rootView, id);
            if (weatherDescription == null) {
                break missingId;
            }

            id = R.id.weather_imageView;
            ImageView weatherImageView = ViewBindings.findChildViewById(rootView, id);
            if (weatherImageView == null) {
                break missingId;
            }

            id = R.id.weather_layout;
            LinearLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
            if (weatherLayout == null) {
                break missingId;
            }

            id = R.id.wind_pressure_textView;
            TextView windPressureTextView = ViewBindings.findChildViewById(rootView, id);
            if (windPressureTextView == null) {
                break missingId;
            }

            // rootView is passed twice in effect, once cast here and once as pressureParent, so
            // both fields refer to the same view.
            return new ActivityPressureSensorBinding((ConstraintLayout) rootView, constraintLayout2, currentLocation,
                    graphLayout, guideline, guideline1, humidityLayout, humidityTextView, position0, position1,
                    position2, position3, position4, position5, pressureParent, temperateTextView, temperatureLabel,
                    temperatureLayout, view2, viewpager, weatherDescription, weatherImageView, weatherLayout,
                    windPressureTextView);
        }
        // getResourceName turns the failing numeric ID into its full package:type/entry name, so
        // the message shows the layout ID rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers see one exception type
        // no matter which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
