/*
 * Binds a click on one saved-route row to an action on that route. The adapter and the row's model
 * are stored, and onClick passes both, with the view, to the adapter's delete, navigate or share
 * handler.
 */
package unnamed;

import android.view.View;

import com.dratara.route.maps.directions.guide.adapter.SavedRouteAdapter;
import com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteModel;

public final class SavedRouteItemClickListener implements View.OnClickListener {
    public final SavedRouteAdapter adapter;
    public final SavedRouteModel model;
    public final int selector;

    /**
     * Takes adapter, model and selector: 0 deletes, 1 navigates, and any other value shares.
     */
    public SavedRouteItemClickListener(SavedRouteAdapter savedRouteAdapter, SavedRouteModel savedRouteModel, int i) {
        this.selector = i;
        this.adapter = savedRouteAdapter;
        this.model = savedRouteModel;
    }

    /**
     * Takes the model before the adapter and fixes the selector at 2, so listeners built this way
     * always share.
     */
    public SavedRouteItemClickListener(SavedRouteModel savedRouteModel, SavedRouteAdapter savedRouteAdapter) {
        this.selector = 2;
        this.model = savedRouteModel;
        this.adapter = savedRouteAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                SavedRouteAdapter.handleDeleteClick(this.adapter, this.model, view);
                return;
            case 1:
                SavedRouteAdapter.handleNavigateClick(this.adapter, this.model, view);
                return;
            default:
                SavedRouteAdapter.handleShareClick(this.adapter, this.model, view);
                return;
        }
    }
}
