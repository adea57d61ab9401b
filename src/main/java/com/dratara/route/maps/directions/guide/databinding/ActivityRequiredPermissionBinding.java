/*
 * Binds the required-permission layout, exposing its allow row, its heading, the two subtitle
 * texts, the not-now text, the image and three Guideline helpers as final typed fields. Both
 * inflate overloads inflate the layout and then delegate to bind, which is also the entry point
 * for views that are already inflated. bind resolves each id in a fixed order under the given root
 * and constructs the binding only after every lookup succeeds. The first id that cannot be found
 * is reported in a NullPointerException instead of being returned as a partly filled binding.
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

import com.dratara.route.maps.directions.guide.R;

public final class ActivityRequiredPermissionBinding implements ViewBinding {
    /**
     * Private root, handed out only by getRoot; bind fills it from the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout allowLayout;

    /**
     * Guidelines only position other views, but each has its own id, so bind requires all three
     * just as it requires the visible views.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final TextView heading;

    @NonNull
    public final TextView notNow;

    @NonNull
    public final ImageView permissionImageview;

    @NonNull
    public final TextView subtitleOne;

    @NonNull
    public final TextView subtitleTwo;

    /**
     * Only bind calls this, after confirming all nine child lookups returned views.
     */
    private ActivityRequiredPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout allowLayout, @NonNull Guideline guideline,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3,
            @NonNull TextView heading, @NonNull TextView notNow,
            @NonNull ImageView permissionImageview, @NonNull TextView subtitleOne,
            @NonNull TextView subtitleTwo) {
        this.rootView = rootView;
        this.allowLayout = allowLayout;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.heading = heading;
        this.notNow = notNow;
        this.permissionImageview = permissionImageview;
        this.subtitleOne = subtitleOne;
        this.subtitleTwo = subtitleTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes have no container to be resolved against,
     * and the view stays unattached.
     */
    @NonNull
    public static ActivityRequiredPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, a null parent fails at addView.
     */
    @NonNull
    public static ActivityRequiredPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater give the root layout params
        // that suit parent, while the returned view is still the layout's own root. Here the
        // layout and every id in bind come from the same imported R class.
        View root = inflater.inflate(R.layout.activity_required_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup records its id before searching, so whichever id fails first is the one still
     * held in id when the block is left.
     */
    @NonNull
    public static ActivityRequiredPermissionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.allow_layout;
            LinearLayout allowLayout = ViewBindings.findChildViewById(rootView, id);
            if (allowLayout == null) {
                break missingId;
            }

            // A layout that drops any of the three guidelines fails bind even if all the visible
            // views are present.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.not_now;
            TextView notNow = ViewBindings.findChildViewById(rootView, id);
            if (notNow == null) {
                break missingId;
            }

            id = R.id.permission_imageview;
            ImageView permissionImageview = ViewBindings.findChildViewById(rootView, id);
            if (permissionImageview == null) {
                break missingId;
            }

            id = R.id.subtitle_one;
            TextView subtitleOne = ViewBindings.findChildViewById(rootView, id);
            if (subtitleOne == null) {
                break missingId;
            }

            id = R.id.subtitle_two;
            TextView subtitleTwo = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTwo == null) {
                break missingId;
            }

            // Assumes the layout's root element is a ConstraintLayout; any other type throws a
            // ClassCastException here.
            return new ActivityRequiredPermissionBinding((ConstraintLayout) rootView, allowLayout,
                    guideline, guideline2, guideline3, heading, notNow, permissionImageview,
                    subtitleOne, subtitleTwo);
        }
        // The message carries the full resource name of the missing id, for example one ending in
        // id/not_now if that lookup was the first to fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
