/*
 * Binds the street view screen layout: a back button, a RecyclerView, the top bar container and
 * the root itself, exposed as streetParent. inflate creates the view tree and passes the root to
 * bind. bind looks up three child ids, takes streetParent from the root, and builds the binding
 * once all lookups succeed. A failed lookup throws a NullPointerException naming the id.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R;

public final class ActivityStreetViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton backPressedButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Always the root view itself, so it is identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout streetParent;

    @NonNull
    public final ConstraintLayout topParent;

    private ActivityStreetViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton backPressedButton, @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout streetParent, @NonNull ConstraintLayout topParent) {
        this.rootView = rootView;
        this.backPressedButton = backPressedButton;
        this.recyclerView = recyclerView;
        this.streetParent = streetParent;
        this.topParent = topParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static ActivityStreetViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from the com.dratara.route.maps.directions.guide R class, while the
        // back button id comes from the imported R class. parent is passed only so that the root's
        // layout params suit it.
        View root = inflater.inflate(com.dratara.route.maps.directions.guide.R.layout.activity_street_view,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the order backPressedButton, recyclerView, topParent, and the first
     * missing one ends the block.
     */
    @NonNull
    public static ActivityStreetViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.backPressedButton;
            AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
            if (backPressedButton == null) {
                break missingId;
            }

            id = com.dratara.route.maps.directions.guide.R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Taken from the root rather than searched for, so this step has no id and cannot
            // trigger the missing-view path.
            ConstraintLayout streetParent = (ConstraintLayout) rootView;

            id = com.dratara.route.maps.directions.guide.R.id.topParent;
            ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
            if (topParent == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout, since both
            // rootView and streetParent are typed that way.
            return new ActivityStreetViewBinding((ConstraintLayout) rootView, backPressedButton,
                    recyclerView, streetParent, topParent);
        }
        // id still holds the last id assigned before the break, which is always the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
