/*
 * Binds the exit_app_layout tree into typed fields: three TextViews and a nested ConstraintLayout
 * under a ConstraintLayout root. Inflating always goes through bind. bind resolves the four
 * children by id in order and builds the instance only when all are present, so no field of a
 * built instance is null.
 */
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

public final class ExitAppLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView description;

    /**
     * A ConstraintLayout nested inside the root and found by id like the TextViews; it is a
     * separate object from rootView.
     */
    @NonNull
    public final ConstraintLayout weatherTempParent;

    @NonNull
    public final TextView yesBtn;

    /**
     * cancelBtn, description and yesBtn are all TextViews, so reordering them here or in bind's
     * call still compiles but binds the wrong views.
     */
    private ExitAppLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
            @NonNull TextView description, @NonNull ConstraintLayout weatherTempParent,
            @NonNull TextView yesBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.description = description;
        this.weatherTempParent = weatherTempParent;
        this.yesBtn = yesBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.exit_app_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitAppLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.cancelBtn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.weatherTempParent;
            ConstraintLayout weatherTempParent = ViewBindings.findChildViewById(rootView, id);
            if (weatherTempParent == null) {
                break missingId;
            }

            // The resource id is spelled yes_Btn while the field is yesBtn. If this view is
            // missing, the error message ends in id/yes_Btn.
            id = R.id.yes_Btn;
            TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
            if (yesBtn == null) {
                break missingId;
            }

            // The root is cast only after all four lookups pass, so a root of another type throws
            // ClassCastException rather than the missing-view error.
            return new ExitAppLayoutBinding((ConstraintLayout) rootView, cancelBtn, description,
                    weatherTempParent, yesBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
