package com.dratara.route.maps.directions.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.route.maps.directions.guide.R;

/**
 * A view binding class for the layout defined in enable_location_dialog_layout.xml.
 */
public final class EnableLocationDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four views are required. bind throws if any of them is absent, so callers never need
     * null checks.
     */
    @NonNull
    public final TextView cancelTextView;

    @NonNull
    public final TextView locationSettings;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private EnableLocationDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelTextView, @NonNull TextView locationSettings,
            @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancelTextView = cancelTextView;
        this.locationSettings = locationSettings;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Get the root view for this layout.
     *
     * @return root The root view of this layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout_* attributes on the root element are not applied.
     */
    @NonNull
    public static EnableLocationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view binding for the layout with the {@link LayoutInflater}, optionally
     * attaching to the {@link ViewGroup} {@code parent} if {@code attachToParent} is {@code
     * true}.
     *
     * @param inflater The {@link LayoutInflater} to inflate the layout
     * @param parent The parent view to optionally add the inflated
     *        layout to
     * @param attachToParent Whether to attach the inflated layout to
     *        the parent
     * @return A new view binding class for the enable_location_dialog_layout.xml's
     *         layout that was inflated.
     */
    @NonNull
    public static EnableLocationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.enable_location_dialog_layout, parent, false);
        // attachToParent true needs a non-null parent, or this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view. rootView must be a ConstraintLayout that contains every
     * required id among its descendants.
     */
    @NonNull
    public static EnableLocationDialogLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            // Field names follow the ids, so cancel_textView becomes cancelTextView.
            id = R.id.cancel_textView;
            TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancelTextView == null) {
                break missingId;
            }

            id = R.id.location_settings;
            TextView locationSettings = ViewBindings.findChildViewById(rootView, id);
            if (locationSettings == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a ConstraintLayout, even if all
            // children were found.
            return new EnableLocationDialogLayoutBinding((ConstraintLayout) rootView,
                    cancelTextView, locationSettings, subtitle, title);
        }
        // Reports the first missing id only, in the order cancel_textView, location_settings,
        // subtitle, title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
