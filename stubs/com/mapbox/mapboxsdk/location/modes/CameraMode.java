// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): how the camera follows the device location.
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {
    public static final int NONE = 0;
    public static final int TRACKING = 1;

    private CameraMode() {
    }
}
