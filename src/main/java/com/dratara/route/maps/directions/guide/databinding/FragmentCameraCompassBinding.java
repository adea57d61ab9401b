/*
 * Binds the fragment_camera_compass tree: a FrameLayout root with three ImageViews, one TextView,
 * a plain View and an AutoFitSurfaceView. The inflate overloads build the views and hand the root
 * to bind. bind finds all six children by id in a fixed order and only then calls the private
 * constructor. getRoot returns a FrameLayout and bind casts the root to one, so the layout's top
 * element must be a FrameLayout.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;
import com.dratara.route.maps.directions.guide.utils.camerautils.AutoFitSurfaceView;

public final class FragmentCameraCompassBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView captureImage;

    @NonNull
    public final TextView compassHeading;

    @NonNull
    public final ImageView compassNeedle;

    @NonNull
    public final ImageView imageView5;

    /**
     * Typed only as View, so bind accepts a view of any class under the overlay id.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final AutoFitSurfaceView viewFinder;

    /**
     * Called only from bind after every lookup succeeded. captureImage, compassNeedle and
     * imageView5 share the ImageView type, so swapping them compiles but binds the wrong views.
     */
    private FragmentCameraCompassBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView captureImage, @NonNull TextView compassHeading,
            @NonNull ImageView compassNeedle, @NonNull ImageView imageView5, @NonNull View overlay,
            @NonNull AutoFitSurfaceView viewFinder) {
        this.rootView = rootView;
        this.captureImage = captureImage;
        this.compassHeading = compassHeading;
        this.compassNeedle = compassNeedle;
        this.imageView5 = imageView5;
        this.overlay = overlay;
        this.viewFinder = viewFinder;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraCompassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraCompassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView. A null parent with attachToParent true throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_camera_compass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraCompassBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            // If capture_image is absent, the exception names it, and the other five ids are not
            // looked up.
            id = R.id.capture_image;
            ImageView captureImage = ViewBindings.findChildViewById(rootView, id);
            if (captureImage == null) {
                break missingId;
            }

            id = R.id.compass_heading;
            TextView compassHeading = ViewBindings.findChildViewById(rootView, id);
            if (compassHeading == null) {
                break missingId;
            }

            id = R.id.compass_needle;
            ImageView compassNeedle = ViewBindings.findChildViewById(rootView, id);
            if (compassNeedle == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.view_finder;
            // The found view is cast to AutoFitSurfaceView by this assignment, so a view of
            // another class under view_finder throws ClassCastException here rather than the
            // missing-view error.
            AutoFitSurfaceView viewFinder = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder == null) {
                break missingId;
            }

            // The root cast runs last, after all six children were found, so a non-FrameLayout
            // root fails here with ClassCastException.
            return new FragmentCameraCompassBinding((FrameLayout) rootView, captureImage,
                    compassHeading, compassNeedle, imageView5, overlay, viewFinder);
        }
        // Reached only through a break, when id names the first child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
