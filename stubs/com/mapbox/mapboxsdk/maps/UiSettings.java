// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): the map's gesture and compass settings.
package com.mapbox.mapboxsdk.maps;

import android.view.Gravity;

public final class UiSettings {
    private boolean zoomGesturesEnabled = true;
    private int compassGravity = Gravity.TOP | Gravity.END;

    UiSettings() {
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public void setZoomGesturesEnabled(boolean zoomGesturesEnabled) {
        this.zoomGesturesEnabled = zoomGesturesEnabled;
    }

    public int getCompassGravity() {
        return compassGravity;
    }

    public void setCompassGravity(int gravity) {
        this.compassGravity = gravity;
    }
}
