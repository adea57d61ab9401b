/*
 * Binds the route screen layout, which holds a native ad container, its loader text and a
 * FragmentContainerView for the navigation host. inflate creates the view tree and passes it to
 * bind, and bind looks up all three ids before building the binding. A missing view stops binding
 * with a NullPointerException that names the first absent id.
 */
package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

public final class ActivityRouteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout homeNativeAd;

    @NonNull
    public final TextView homeNativeAdLoader;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivityRouteBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout homeNativeAd, @NonNull TextView homeNativeAdLoader,
            @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.homeNativeAd = homeNativeAd;
        this.homeNativeAdLoader = homeNativeAdLoader;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached, and layout_ attributes on the root have no
     * container to resolve against.
     */
    @NonNull
    public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null. The inflater receives parent only to
     * shape the root's layout params; attaching happens through the explicit addView.
     */
    @NonNull
    public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are checked in the order homeNativeAd, homeNativeAdLoader, nav_host_fragment, and
     * the search stops at the first one not found.
     */
    @NonNull
    public static ActivityRouteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.homeNativeAd;
            FrameLayout homeNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (homeNativeAd == null) {
                break missingId;
            }

            id = R.id.homeNativeAdLoader;
            TextView homeNativeAdLoader = ViewBindings.findChildViewById(rootView, id);
            if (homeNativeAdLoader == null) {
                break missingId;
            }

            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new ActivityRouteBinding((ConstraintLayout) rootView, homeNativeAd,
                    homeNativeAdLoader, navHostFragment);
        }
        // id holds the id whose lookup failed, and getResourceName converts it into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
