// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): how the location puck is drawn.
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {
    public static final int NORMAL = 0;
    public static final int COMPASS = 1;

    private RenderMode() {
    }
}
