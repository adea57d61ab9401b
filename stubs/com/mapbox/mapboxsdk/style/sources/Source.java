// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): a style data source, found by its id.
package com.mapbox.mapboxsdk.style.sources;

public abstract class Source {
    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
