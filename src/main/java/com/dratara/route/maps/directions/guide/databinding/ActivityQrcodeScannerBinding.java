/*
 * Binds the four required children of an inflated QR-code scanner screen layout, and its root, to
 * typed fields. inflate produces the root and calls bind, which finds each child by ID and throws
 * with the resource name of the first one missing. The layout and three IDs come from the
 * com.dratara R class, while backPressedButton uses the imported gpsnavigation R class.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R;

public final class ActivityQrcodeScannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton backPressedButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout topParent;

    /**
     * Private; bind constructs it only after all four lookups succeed.
     */
    private ActivityQrcodeScannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton backPressedButton,
            @NonNull FrameLayout contentFrame, @NonNull Guideline guideline, @NonNull ConstraintLayout topParent) {
        this.rootView = rootView;
        this.backPressedButton = backPressedButton;
        this.contentFrame = contentFrame;
        this.guideline = guideline;
        this.topParent = topParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Fully qualified because the imported R here belongs to the gpsnavigation package, not to
        // this binding's own package.
        View root = inflater.inflate(com.dratara.route.maps.directions.guide.R.layout.activity_qrcode_scanner, parent,
                false);
        // Attaching is done here instead of by the inflater, so root stays the layout root; a true
        // flag with a null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrcodeScannerBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so that a missing view can be reported by name.
        int id;
        // A break leaves id holding the failed ID for the exception below.
        missingId: {
            id = R.id.backPressedButton;
            AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
            if (backPressedButton == null) {
                break missingId;
            }

            id = com.dratara.route.maps.directions.guide.R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = com.dratara.route.maps.directions.guide.R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // Unlike the root-cast parent views in the other bindings, topParent is a child found
            // by ID, so it is a different view from getRoot.
            id = com.dratara.route.maps.directions.guide.R.id.topParent;
            ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
            if (topParent == null) {
                break missingId;
            }

            return new ActivityQrcodeScannerBinding((ConstraintLayout) rootView, backPressedButton, contentFrame,
                    guideline, topParent);
        }
        // getResourceName resolves the ID in id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
