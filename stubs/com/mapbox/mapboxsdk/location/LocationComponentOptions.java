// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): how the location puck looks.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

public class LocationComponentOptions {
    private final boolean pulseEnabled;

    private LocationComponentOptions(boolean pulseEnabled) {
        this.pulseEnabled = pulseEnabled;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private boolean pulseEnabled;

        public Builder pulseEnabled(boolean pulseEnabled) {
            this.pulseEnabled = pulseEnabled;
            return this;
        }

        public LocationComponentOptions build() {
            return new LocationComponentOptions(pulseEnabled);
        }
    }
}
