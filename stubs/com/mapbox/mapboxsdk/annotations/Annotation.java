// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): base of the shapes a MapboxMap holds; remove() takes one off its map.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public abstract class Annotation {
    private MapboxMap mapboxMap;

    /** Set by the map when it adds this annotation, cleared when it removes it. */
    public void setMapboxMap(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void remove() {
        if (mapboxMap != null) {
            mapboxMap.removeAnnotation(this);
        }
    }
}
