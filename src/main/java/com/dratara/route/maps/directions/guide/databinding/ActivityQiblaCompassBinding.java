/*
 * Binds the views of an inflated qibla-compass screen layout to typed fields. The inflate methods
 * produce the root view and pass it to bind, which looks up each required child in a fixed order.
 * A missing child stops the lookups, and bind throws with the resource name of the ID it failed
 * on. When every child is found, the private constructor stores them, so every public field is
 * non-null. qiblaParent is not looked up; it is the root view itself.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

/**
 * Immutable set of view references for one inflated layout; getRoot and qiblaParent give the same
 * ConstraintLayout.
 */
public final class ActivityQiblaCompassBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final AppCompatButton backPressedButton;

    @NonNull
    public final TextView compassHeading;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView currentLocation;

    @NonNull
    public final TextView currentLocationHeading;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final TextView latHeading;

    @NonNull
    public final LinearLayout latLayout;

    @NonNull
    public final TextView latTextView;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final TextView lonHeading;

    @NonNull
    public final TextView lonTextView;

    @NonNull
    public final ConstraintLayout qiblaCompassImageView;

    @NonNull
    public final TextView qiblaDegreeTextView;

    @NonNull
    public final ConstraintLayout qiblaParent;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private ActivityQiblaCompassBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewContainer,
            @NonNull AppCompatButton backPressedButton, @NonNull TextView compassHeading,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView currentLocation,
            @NonNull TextView currentLocationHeading, @NonNull Guideline guideline2, @NonNull ImageView imageView7,
            @NonNull TextView latHeading, @NonNull LinearLayout latLayout, @NonNull TextView latTextView,
            @NonNull LinearLayout locationLayout, @NonNull TextView lonHeading, @NonNull TextView lonTextView,
            @NonNull ConstraintLayout qiblaCompassImageView, @NonNull TextView qiblaDegreeTextView,
            @NonNull ConstraintLayout qiblaParent) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.backPressedButton = backPressedButton;
        this.compassHeading = compassHeading;
        this.constraintLayout = constraintLayout;
        this.currentLocation = currentLocation;
        this.currentLocationHeading = currentLocationHeading;
        this.guideline2 = guideline2;
        this.imageView7 = imageView7;
        this.latHeading = latHeading;
        this.latLayout = latLayout;
        this.latTextView = latTextView;
        this.locationLayout = locationLayout;
        this.lonHeading = lonHeading;
        this.lonTextView = lonTextView;
        this.qiblaCompassImageView = qiblaCompassImageView;
        this.qiblaDegreeTextView = qiblaDegreeTextView;
        this.qiblaParent = qiblaParent;
    }

    /**
     * Returns the ConstraintLayout stored by bind, the view to pass as an activity's content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is returned detached.
     */
    @NonNull
    public static ActivityQiblaCompassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true, since addView is then called on
     * it.
     */
    @NonNull
    public static ActivityQiblaCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so its return value is always the layout root, and
        // attaching is done explicitly below before bind runs.
        View root = inflater.inflate(R.layout.activity_qibla_compass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root that is a ConstraintLayout and contains every required ID, whether it came
     * from inflate or somewhere else.
     */
    @NonNull
    public static ActivityQiblaCompassBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so that a missing view can be reported by name.
        int id;
        // Any break in this block skips the constructor and reaches the exception with id still
        // holding the ID that was not found.
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            // This ID is resolved through the fully qualified R class of the gpsnavigation
            // package, while every other lookup here uses the imported R. The value in id on
            // failure is therefore that class's constant.
            id = gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton;
            AppCompatButton backPressedButton = ViewBindings.findChildViewById(rootView, id);
            if (backPressedButton == null) {
                break missingId;
            }

            id = R.id.compass_heading;
            TextView compassHeading = ViewBindings.findChildViewById(rootView, id);
            if (compassHeading == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.current_location;
            TextView currentLocation = ViewBindings.findChildViewById(rootView, id);
            if (currentLocation == null) {
                break missingId;
            }

            id = R.id.current_location_heading;
            TextView currentLocationHeading = ViewBindings.findChildViewById(rootView, id);
            if (currentLocationHeading == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.lat_heading;
            TextView latHeading = ViewBindings.findChildViewById(rootView, id);
            if (latHeading == null) {
                break missingId;
            }

            id = R.id.lat_layout;
            LinearLayout latLayout = ViewBindings.findChildViewById(rootView, id);
            if (latLayout == null) {
                break missingId;
            }

            id = R.id.lat_textView;
            TextView latTextView = ViewBindings.findChildViewById(rootView, id);
            if (latTextView == null) {
                break missingId;
            }

            id = R.id.location_layout;
            LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.lon_heading;
            TextView lonHeading = ViewBindings.findChildViewById(rootView, id);
            if (lonHeading == null) {
                break missingId;
            }

            id = R.id.lon_textView;
            TextView lonTextView = ViewBindings.findChildViewById(rootView, id);
            if (lonTextView == null) {
                break missingId;
            }

            // Typed as ConstraintLayout, so the view with this ID must be a ConstraintLayout or
            // the assignment from the generic lookup fails with ClassCastException.
            id = R.id.qibla_compass_imageView;
            ConstraintLayout qiblaCompassImageView = ViewBindings.findChildViewById(rootView, id);
            if (qiblaCompassImageView == null) {
                break missingId;
            }

            id = R.id.qibla_degree_textView;
            TextView qiblaDegreeTextView = ViewBindings.findChildViewById(rootView, id);
            if (qiblaDegreeTextView == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by lookup, so no ID is set and no null check
            // applies.
            ConstraintLayout qiblaParent = (ConstraintLayout) rootView;

            return new ActivityQiblaCompassBinding((ConstraintLayout) rootView, adViewContainer, backPressedButton,
                    compassHeading, constraintLayout, currentLocation, currentLocationHeading, guideline2, imageView7,
                    latHeading, latLayout, latTextView, locationLayout, lonHeading, lonTextView, qiblaCompassImageView,
                    qiblaDegreeTextView, qiblaParent);
        }
        // Converts the ID left in id into its full resource name for the message. If latLayout is
        // missing, the text ends with that entry's package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
