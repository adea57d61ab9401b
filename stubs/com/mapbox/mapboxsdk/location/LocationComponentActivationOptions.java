// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): what the location component is activated with: the loaded style and the puck options.
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import com.mapbox.mapboxsdk.maps.Style;

public class LocationComponentActivationOptions {
    private final Style style;
    private final LocationComponentOptions locationComponentOptions;

    private LocationComponentActivationOptions(Style style, LocationComponentOptions options) {
        this.style = style;
        this.locationComponentOptions = options;
    }

    public static Builder builder(Context context, Style style) {
        return new Builder(style);
    }

    public static class Builder {
        private final Style style;
        private LocationComponentOptions locationComponentOptions;

        Builder(Style style) {
            this.style = style;
        }

        public Builder locationComponentOptions(LocationComponentOptions options) {
            this.locationComponentOptions = options;
            return this;
        }

        /**
         * Takes any style here; the SDK's build throws when the style is not fully loaded.
         */
        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions(style, locationComponentOptions);
        }
    }
}
