// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): a camera change, resolved against the map's current position.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
