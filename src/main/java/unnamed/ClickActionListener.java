/*
 * One click listener serves three screens. The type code chosen at construction decides which
 * static handler runs, and the three stored objects are cast to the types that handler expects and
 * passed in along with the clicked view.
 */
package unnamed;

import android.view.View;

import com.dratara.route.maps.directions.guide.adapter.IsdCodesAdapter;
import com.dratara.route.maps.directions.guide.adapter.WorldClockAdapter;
import com.dratara.route.maps.directions.guide.voice.navigation.EmbeddedNavigationActivity;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Selects the handler: 0 for IsdCodesAdapter rows, 1 for WorldClockAdapter rows, and any other
     * value for EmbeddedNavigationActivity with two LatLng points.
     */
    public final int type;

    /**
     * The fields are untyped so one class can carry different argument sets; a mismatch with type
     * shows up only as a ClassCastException on click.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public ClickActionListener(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Argument order differs per case: type 0 expects adapter, list, holder, while type 1
        // expects holder, adapter, string, so constructor arguments must follow that order.
        switch (this.type) {
            case 0:
                IsdCodesAdapter.IsdCodesViewHolder.onCodeClick((IsdCodesAdapter) this.first, (ArrayList) this.second, (IsdCodesAdapter.IsdCodesViewHolder) this.third, view);
                return;
            case 1:
                WorldClockAdapter.onClockClick((WorldClockAdapter.ViewHolder) this.first, (WorldClockAdapter) this.second, (String) this.third, view);
                return;
            default:
                EmbeddedNavigationActivity.onNavigateClick((EmbeddedNavigationActivity) this.first, (LatLng) this.second, (LatLng) this.third, view);
                return;
        }
    }
}
