/*
 * Binds the splash screen layout, exposing its animation text, its heading, a loading image, a
 * get-started row and three ConstraintLayout containers. inflate builds the view tree and
 * delegates to bind, which looks up six child ids in order. The seventh field, splashParent, is
 * not looked up: bind takes it from the root view itself. Any missing child stops binding with a
 * NullPointerException that names the id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
    /**
     * Private root, available through getRoot; bind sets it to the same object as splashParent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView animationText;

    @NonNull
    public final ConstraintLayout bottomParent;

    @NonNull
    public final LinearLayout getStarted;

    @NonNull
    public final TextView headingGps;

    @NonNull
    public final ImageView loadingProgressBar;

    @NonNull
    public final ConstraintLayout splashInnerParent;

    /**
     * Always the same object as the root, because bind assigns it from rootView instead of
     * searching among the children.
     */
    @NonNull
    public final ConstraintLayout splashParent;

    private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView animationText, @NonNull ConstraintLayout bottomParent,
            @NonNull LinearLayout getStarted, @NonNull TextView headingGps,
            @NonNull ImageView loadingProgressBar, @NonNull ConstraintLayout splashInnerParent,
            @NonNull ConstraintLayout splashParent) {
        this.rootView = rootView;
        this.animationText = animationText;
        this.bottomParent = bottomParent;
        this.getStarted = getStarted;
        this.headingGps = headingGps;
        this.loadingProgressBar = loadingProgressBar;
        this.splashInnerParent = splashInnerParent;
        this.splashParent = splashParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root is neither attached nor given layout params from a container.
     */
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null parent fails at addView.
     */
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given parent but told not to attach, so the root gets parent-specific
        // layout params and the returned view is the root itself.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The six children are checked in field order, and the first id that is not found is the one
     * reported.
     */
    @NonNull
    public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.animation_text;
            TextView animationText = ViewBindings.findChildViewById(rootView, id);
            if (animationText == null) {
                break missingId;
            }

            id = R.id.bottomParent;
            ConstraintLayout bottomParent = ViewBindings.findChildViewById(rootView, id);
            if (bottomParent == null) {
                break missingId;
            }

            id = R.id.getStarted;
            LinearLayout getStarted = ViewBindings.findChildViewById(rootView, id);
            if (getStarted == null) {
                break missingId;
            }

            id = R.id.headingGps;
            TextView headingGps = ViewBindings.findChildViewById(rootView, id);
            if (headingGps == null) {
                break missingId;
            }

            id = R.id.loadingProgressBar;
            ImageView loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.splashInnerParent;
            ConstraintLayout splashInnerParent = ViewBindings.findChildViewById(rootView, id);
            if (splashInnerParent == null) {
                break missingId;
            }

            // The root stands in for splashParent, so no id lookup can fail at this step; the only
            // failure here is a ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout splashParent = (ConstraintLayout) rootView;

            // The same root is passed twice, once as rootView and once as splashParent.
            return new ActivitySplashScreenBinding((ConstraintLayout) rootView, animationText,
                    bottomParent, getStarted, headingGps, loadingProgressBar, splashInnerParent,
                    splashParent);
        }
        // Reached only when a child lookup breaks out of the block. id then names the failing
        // resource, which getResourceName renders for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
