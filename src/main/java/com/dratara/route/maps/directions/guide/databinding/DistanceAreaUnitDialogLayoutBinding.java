/*
 * Turns the distance_area_unit_dialog_layout tree into an object holding thirteen typed child
 * references, eleven TextViews and two LinearLayouts, under a ConstraintLayout root. Either
 * inflate overload builds the views and passes the root to bind. bind looks the children up one at
 * a time in a fixed order and calls the private constructor only when all are found. Because bind
 * throws at the first absent id, every instance that exists has all fields filled, and callers can
 * use the fields without null checks.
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

import com.dratara.route.maps.directions.guide.R;

public final class DistanceAreaUnitDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView area;

    @NonNull
    public final LinearLayout areaUnitLayout;

    @NonNull
    public final TextView distance;

    @NonNull
    public final LinearLayout distanceUnitLayout;

    /**
     * Each of the eight unit TextViews (feet, kilometer, meter, miles and their Square variants)
     * is found by its own id. Nothing checks that they are distinct views, and the layout must
     * define all eight.
     */
    @NonNull
    public final TextView feet;

    @NonNull
    public final TextView feetSquare;

    @NonNull
    public final TextView kilometer;

    @NonNull
    public final TextView kilometerSquare;

    @NonNull
    public final TextView meter;

    @NonNull
    public final TextView meterSquare;

    @NonNull
    public final TextView miles;

    @NonNull
    public final TextView milesSquare;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this private constructor, and only after every lookup succeeded, so each
     * argument is non-null. The parameter order must match the call in bind: many neighbouring
     * parameters share the TextView type, so swapping two of them, such as feet and feetSquare,
     * still compiles but binds the wrong views.
     */
    private DistanceAreaUnitDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView area, @NonNull LinearLayout areaUnitLayout,
            @NonNull TextView distance, @NonNull LinearLayout distanceUnitLayout,
            @NonNull TextView feet, @NonNull TextView feetSquare, @NonNull TextView kilometer,
            @NonNull TextView kilometerSquare, @NonNull TextView meter,
            @NonNull TextView meterSquare, @NonNull TextView miles, @NonNull TextView milesSquare,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.area = area;
        this.areaUnitLayout = areaUnitLayout;
        this.distance = distance;
        this.distanceUnitLayout = distanceUnitLayout;
        this.feet = feet;
        this.feetSquare = feetSquare;
        this.kilometer = kilometer;
        this.kilometerSquare = kilometerSquare;
        this.meter = meter;
        this.meterSquare = meterSquare;
        this.miles = miles;
        this.milesSquare = milesSquare;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DistanceAreaUnitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout params from the XML are not applied by the
        // inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DistanceAreaUnitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach; attaching happens through addView. parent must be
        // non-null whenever attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.distance_area_unit_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DistanceAreaUnitDialogLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            // The first failed lookup ends the block, so later ids are never tried. For example,
            // if both area and title are absent, the exception names area and says nothing about
            // title.
            id = R.id.area;
            TextView area = ViewBindings.findChildViewById(rootView, id);
            if (area == null) {
                break missingId;
            }

            id = R.id.area_unit_layout;
            LinearLayout areaUnitLayout = ViewBindings.findChildViewById(rootView, id);
            if (areaUnitLayout == null) {
                break missingId;
            }

            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.distance_unit_layout;
            LinearLayout distanceUnitLayout = ViewBindings.findChildViewById(rootView, id);
            if (distanceUnitLayout == null) {
                break missingId;
            }

            id = R.id.feet;
            TextView feet = ViewBindings.findChildViewById(rootView, id);
            if (feet == null) {
                break missingId;
            }

            id = R.id.feet_square;
            TextView feetSquare = ViewBindings.findChildViewById(rootView, id);
            if (feetSquare == null) {
                break missingId;
            }

            id = R.id.kilometer;
            TextView kilometer = ViewBindings.findChildViewById(rootView, id);
            if (kilometer == null) {
                break missingId;
            }

            id = R.id.kilometer_square;
            TextView kilometerSquare = ViewBindings.findChildViewById(rootView, id);
            if (kilometerSquare == null) {
                break missingId;
            }

            id = R.id.meter;
            TextView meter = ViewBindings.findChildViewById(rootView, id);
            if (meter == null) {
                break missingId;
            }

            id = R.id.meter_square;
            TextView meterSquare = ViewBindings.findChildViewById(rootView, id);
            if (meterSquare == null) {
                break missingId;
            }

            id = R.id.miles;
            TextView miles = ViewBindings.findChildViewById(rootView, id);
            if (miles == null) {
                break missingId;
            }

            id = R.id.miles_square;
            TextView milesSquare = ViewBindings.findChildViewById(rootView, id);
            if (milesSquare == null) {
                break missingId;
            }

            // title is checked last, so its absence is reported only after the twelve earlier
            // lookups have all succeeded.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups pass, so a non-ConstraintLayout root
            // with every child present throws ClassCastException instead of the missing-view
            // error.
            return new DistanceAreaUnitDialogLayoutBinding((ConstraintLayout) rootView, area,
                    areaUnitLayout, distance, distanceUnitLayout, feet, feetSquare, kilometer,
                    kilometerSquare, meter, meterSquare, miles, milesSquare, title);
        }
        // Reached only through a break, at which point id holds the resource id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
