// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): told when a MapView's map is ready.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
