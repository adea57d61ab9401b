// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): icons drawn from a source's features.
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer(String id, String sourceId) {
        super(id);
    }

    /**
     * The properties are dropped, whereas the SDK applies them.
     */
    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        return this;
    }
}
