/*
 * Dispatches saved-route screen clicks. Selector 0 goes to onNoDeleteClick and any other value to
 * onBackPressedClick, each receiving the activity and the clicked view.
 */
package unnamed;

import android.view.View;

import com.dratara.route.maps.directions.guide.voice.navigation.SavedRouteActivity;

public final class SavedRouteClickListener implements View.OnClickListener {
    public final SavedRouteActivity activity;
    public final int selector;

    public SavedRouteClickListener(SavedRouteActivity savedRouteActivity, int i) {
        this.selector = i;
        this.activity = savedRouteActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                SavedRouteActivity.onNoDeleteClick(this.activity, view);
                return;
            default:
                SavedRouteActivity.onBackPressedClick(this.activity, view);
                return;
        }
    }
}
