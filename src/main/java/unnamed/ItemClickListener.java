/*
 * Click listener for three cases, each passing two stored objects plus the clicked view to a
 * static handler. Type 0 goes to Snackbar.x with a Snackbar and a View.OnClickListener, type 1 to
 * PlaceAdapter.onPlaceClick, and any other type to SelectedClockZoneAdapter.onZoneClick.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.dratara.route.maps.directions.guide.adapter.PlaceAdapter;
import com.dratara.route.maps.directions.guide.adapter.SelectedClockZoneAdapter;
import com.dratara.route.maps.directions.guide.model.FamousPlaceModel;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;

    /**
     * Holds the Snackbar or adapter, depending on type, while second holds the listener, place
     * model or zone string. Both must match type, or onClick throws ClassCastException.
     */
    public final Object first;

    public final Object second;

    public ItemClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Snackbar.x((Snackbar) this.first, (View.OnClickListener) this.second, view);
                return;
            case 1:
                PlaceAdapter.onPlaceClick((PlaceAdapter) this.first, (FamousPlaceModel) this.second, view);
                return;
            default:
                SelectedClockZoneAdapter.onZoneClick((SelectedClockZoneAdapter) this.first, (String) this.second, view);
                return;
        }
    }
}
