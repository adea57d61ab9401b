// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): a source holding GeoJSON features.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.FeatureCollection;

public class GeoJsonSource extends Source {
    private final FeatureCollection featureCollection;

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        this.featureCollection = features;
    }

    /** The features this source was given. */
    public FeatureCollection getFeatureCollection() {
        return featureCollection;
    }
}
