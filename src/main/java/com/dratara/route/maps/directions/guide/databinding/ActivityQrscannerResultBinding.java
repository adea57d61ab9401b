/*
 * Wraps the inflated QR scanner result layout and holds typed references to its eight named child
 * views and to the root ConstraintLayout. Callers either use one of the two inflate overloads,
 * which both finish in bind, or call bind on a view that is already inflated. bind looks up every
 * id in a fixed order and builds the instance only when all of them are found. Otherwise it
 * throws, naming the first id that was absent. All fields are final and set once in the private
 * constructor, so a binding always holds the views found when bind ran.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R;

public final class ActivityQrscannerResultBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which the ViewBinding interface requires; it
     * is the same view bind received and cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton backPressedButton;

    @NonNull
    public final ImageView ivProductIcon;

    @NonNull
    public final AppCompatImageView reScan;

    @NonNull
    public final AppCompatImageView search;

    @NonNull
    public final AppCompatImageView share;

    @NonNull
    public final ConstraintLayout topParent;

    @NonNull
    public final TextView txtProduct;

    @NonNull
    public final CardView txtProductParent;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private ActivityQrscannerResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton backPressedButton, @NonNull ImageView ivProductIcon,
            @NonNull AppCompatImageView reScan, @NonNull AppCompatImageView search,
            @NonNull AppCompatImageView share, @NonNull ConstraintLayout topParent,
            @NonNull TextView txtProduct, @NonNull CardView txtProductParent) {
        this.rootView = rootView;
        this.backPressedButton = backPressedButton;
        this.ivProductIcon = ivProductIcon;
        this.reScan = reScan;
        this.search = search;
        this.share = share;
        this.topParent = topParent;
        this.txtProduct = txtProduct;
        this.txtProductParent = txtProductParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no container to resolve the root element's layout_
     * attributes against, and nothing is attached.
     */
    @NonNull
    public static ActivityQrscannerResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityQrscannerResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToParent false lets the inflater build layout params for
        // the root from parent while still returning the inflated root rather than parent. The
        // layout comes from the com.dratara.route.maps.directions.guide R class, whereas several
        // ids in bind come from the imported R class.
        View root = inflater.inflate(com.dratara.route.maps.directions.guide.R.layout.activity_qrscanner_result,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in field order, and the first null lookup ends the search. If both reScan
     * and share were absent, for example, the exception would name only reScan.
     */
    @NonNull
    public static ActivityQrscannerResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.backPressedButton;
            AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
            if (backPressedButton == null) {
                break missingId;
            }

            // This id, like those for topParent and txtProductParent, is read from the fully
            // qualified R class and not from the imported one.
            id = com.dratara.route.maps.directions.guide.R.id.ivProductIcon;
            ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivProductIcon == null) {
                break missingId;
            }

            id = R.id.reScan;
            AppCompatImageView reScan = ViewBindings.findChildViewById(rootView, id);
            if (reScan == null) {
                break missingId;
            }

            id = R.id.search;
            AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.share;
            AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = com.dratara.route.maps.directions.guide.R.id.topParent;
            ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
            if (topParent == null) {
                break missingId;
            }

            id = R.id.txtProduct;
            TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
            if (txtProduct == null) {
                break missingId;
            }

            id = com.dratara.route.maps.directions.guide.R.id.txtProductParent;
            CardView txtProductParent = ViewBindings.findChildViewById(rootView, id);
            if (txtProductParent == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityQrscannerResultBinding((ConstraintLayout) rootView, backPressedButton,
                    ivProductIcon, reScan, search, share, topParent, txtProduct, txtProductParent);
        }
        // Reached only through a break, with id still holding the id whose lookup returned null.
        // getResourceName turns that id into a package:type/entry name for the message, so a
        // mismatched layout surfaces as a thrown NullPointerException rather than as a null
        // binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
