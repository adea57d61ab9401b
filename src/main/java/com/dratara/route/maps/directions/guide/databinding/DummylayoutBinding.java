/*
 * Binds the dummylayout tree: a ConstraintLayout root containing a nested ConstraintLayout, two
 * TextViews, a LinearLayout and an AppCompatSpinner. The inflate overloads create the views and
 * pass the root to bind. bind finds five children by id, then reuses the root itself as a sixth
 * field, voiceNavigationParen. An instance exists only when all five lookups succeed and the root
 * is a ConstraintLayout.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class DummylayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout areaMeasureLayout;

    @NonNull
    public final TextView areaResultValue;

    @NonNull
    public final LinearLayout removeLineMarker;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final TextView txtAreaTitle;

    /**
     * Refers to the same object as rootView, not to a separate child view.
     */
    @NonNull
    public final ConstraintLayout voiceNavigationParen;

    /**
     * Called only from bind once the five looked-up views are known to be non-null.
     * voiceNavigationParen and rootView receive the same root object.
     */
    private DummylayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout areaMeasureLayout, @NonNull TextView areaResultValue,
            @NonNull LinearLayout removeLineMarker, @NonNull AppCompatSpinner spinner,
            @NonNull TextView txtAreaTitle, @NonNull ConstraintLayout voiceNavigationParen) {
        this.rootView = rootView;
        this.areaMeasureLayout = areaMeasureLayout;
        this.areaResultValue = areaResultValue;
        this.removeLineMarker = removeLineMarker;
        this.spinner = spinner;
        this.txtAreaTitle = txtAreaTitle;
        this.voiceNavigationParen = voiceNavigationParen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DummylayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DummylayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dummylayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DummylayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.area_measure_layout;
            ConstraintLayout areaMeasureLayout = ViewBindings.findChildViewById(rootView, id);
            if (areaMeasureLayout == null) {
                break missingId;
            }

            id = R.id.areaResultValue;
            TextView areaResultValue = ViewBindings.findChildViewById(rootView, id);
            if (areaResultValue == null) {
                break missingId;
            }

            id = R.id.remove_line_marker;
            LinearLayout removeLineMarker = ViewBindings.findChildViewById(rootView, id);
            if (removeLineMarker == null) {
                break missingId;
            }

            id = R.id.spinner;
            AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.txt_area_title;
            TextView txtAreaTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtAreaTitle == null) {
                break missingId;
            }

            // No lookup is made for this field; the root itself fills it, so it can never be
            // reported missing. Both this cast and the one in the constructor call throw
            // ClassCastException when the root is not a ConstraintLayout.
            ConstraintLayout voiceNavigationParen = (ConstraintLayout) rootView;

            return new DummylayoutBinding((ConstraintLayout) rootView, areaMeasureLayout,
                    areaResultValue, removeLineMarker, spinner, txtAreaTitle, voiceNavigationParen);
        }
        // id still holds the last id tried. If the spinner is absent, id was last set to
        // R.id.spinner, so that name is reported, and txt_area_title is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
