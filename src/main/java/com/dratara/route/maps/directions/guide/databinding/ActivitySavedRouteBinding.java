/*
 * Binds the saved-routes layout, exposing a back button, a guideline, an empty-state layout, the
 * RecyclerView of entries and the top bar container. The inflate overloads inflate the layout and
 * hand the root to bind. bind resolves the five ids in order and constructs the binding only when
 * none is missing. The resource ids come from two R classes: the back button id from the imported
 * one, and the layout and the remaining ids from the fully qualified one.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R;

public final class ActivitySavedRouteBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot; it is the same object bind cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton backPressedButton;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout noRoute;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout topParent;

    /**
     * Reached only from bind, after every lookup has succeeded.
     */
    private ActivitySavedRouteBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton backPressedButton, @NonNull Guideline guideline,
            @NonNull LinearLayout noRoute, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout topParent) {
        this.rootView = rootView;
        this.backPressedButton = backPressedButton;
        this.guideline = guideline;
        this.noRoute = noRoute;
        this.recyclerView = recyclerView;
        this.topParent = topParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySavedRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView; a false value returns the root
     * unattached.
     */
    @NonNull
    public static ActivitySavedRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params suited to
        // parent, while the returned view is still the root itself.
        View root = inflater.inflate(com.dratara.route.maps.directions.guide.R.layout.activity_saved_route,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first lookup to return null ends the block, so only that one id is reported even if
     * later views are also absent.
     */
    @NonNull
    public static ActivitySavedRouteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // This id is the only one here read from the imported R class.
            id = R.id.backPressedButton;
            AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
            if (backPressedButton == null) {
                break missingId;
            }

            // This id and the ones after it come from the com.dratara.route.maps.directions.guide
            // R class.
            id = com.dratara.route.maps.directions.guide.R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = com.dratara.route.maps.directions.guide.R.id.no_route;
            LinearLayout noRoute = ViewBindings.findChildViewById(rootView, id);
            if (noRoute == null) {
                break missingId;
            }

            id = com.dratara.route.maps.directions.guide.R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = com.dratara.route.maps.directions.guide.R.id.topParent;
            ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
            if (topParent == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new ActivitySavedRouteBinding((ConstraintLayout) rootView, backPressedButton,
                    guideline, noRoute, recyclerView, topParent);
        }
        // Reached only by a break. getResourceName names the failed id, and the result is thrown
        // as a NullPointerException instead of being returned as null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
