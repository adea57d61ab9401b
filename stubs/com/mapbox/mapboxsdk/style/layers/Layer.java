// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): a style layer, found by its id.
package com.mapbox.mapboxsdk.style.layers;

public abstract class Layer {
    private final String id;

    protected Layer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
