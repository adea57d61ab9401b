/*
 * Wraps an inflated delete_save_route view tree and keeps typed references to its ConstraintLayout
 * root, one TextView and two LinearLayouts. Both inflate overloads build the tree and pass its
 * root to bind. bind resolves every child by id before the private constructor runs, so a built
 * instance never holds a null field. A layout whose root is not a ConstraintLayout, or that lacks
 * any of the three ids, fails inside bind rather than later when a field is used.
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

public final class DeleteSaveRouteBinding implements ViewBinding {
    /**
     * Holds the same object bind received; getRoot hands it back unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout noDeleteLayout;

    @NonNull
    public final TextView savedName;

    @NonNull
    public final LinearLayout yesDeleteLayout;

    private DeleteSaveRouteBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout noDeleteLayout, @NonNull TextView savedName,
            @NonNull LinearLayout yesDeleteLayout) {
        this.rootView = rootView;
        this.noDeleteLayout = noDeleteLayout;
        this.savedName = savedName;
        this.yesDeleteLayout = yesDeleteLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteSaveRouteBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root is neither attached nor given layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteSaveRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the parent is used only for layout params and
        // attaching is left to addView below. When attachToParent is true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.delete_save_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteSaveRouteBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.no_delete_layout;
            LinearLayout noDeleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDeleteLayout == null) {
                break missingId;
            }

            id = R.id.saved_name;
            TextView savedName = ViewBindings.findChildViewById(rootView, id);
            if (savedName == null) {
                break missingId;
            }

            id = R.id.yes_delete_layout;
            LinearLayout yesDeleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (yesDeleteLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, only after all three lookups have passed.
            return new DeleteSaveRouteBinding((ConstraintLayout) rootView, noDeleteLayout,
                    savedName, yesDeleteLayout);
        }
        // id still holds the lookup that failed. If saved_name alone is absent, the message ends
        // in "com.dratara.route.maps.directions.guide:id/saved_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
