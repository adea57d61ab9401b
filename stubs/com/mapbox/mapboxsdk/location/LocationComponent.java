// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): the device-location
// puck's state. It runs no location engine of its own: it holds the location the app forces into it, and moves no camera.
package com.mapbox.mapboxsdk.location;

import android.location.Location;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;

public class LocationComponent {
    private boolean activated;
    private boolean enabled;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;
    private Location lastLocation;

    /**
     * Options are ignored here; the SDK styles the puck from them.
     */
    public void activateLocationComponent(LocationComponentActivationOptions options) {
        this.activated = true;
    }

    public boolean isLocationComponentActivated() {
        return activated;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    /**
     * Works before activation here; the SDK throws LocationComponentNotInitializedException unless
     * activateLocationComponent ran first.
     */
    public void setLocationComponentEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void forceLocationUpdate(Location location) {
        this.lastLocation = location;
    }

    /** The last location passed to forceLocationUpdate, or null. */
    public Location getLastKnownLocation() {
        return lastLocation;
    }
}
