/*
 * Mapbox Style.OnStyleLoaded listener that, per mode, hands the loaded Style to a static method of
 * one of four map activities. It holds no activity reference, so it can be registered without one.
 */
package unnamed;

import com.dratara.route.maps.directions.guide.street.view.StreetViewMapActivity;
import com.dratara.route.maps.directions.guide.voice.navigation.LocationPickerActivity;
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceEarthMapsActivity;
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceRouteFinderActivity;
import com.mapbox.mapboxsdk.maps.Style;

public final class StyleLoadedListener implements Style.OnStyleLoaded {

    public final int mode;

    public StyleLoadedListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // Modes 0, 1 and 2 pick StreetViewMapActivity, LocationPickerActivity and
        // VoiceEarthMapsActivity; any other value picks VoiceRouteFinderActivity.
        switch (this.mode) {
            case 0:
                StreetViewMapActivity.ignoreStyle(style);
                return;
            case 1:
                LocationPickerActivity.ignoreCameraStyleLoaded(style);
                return;
            case 2:
                VoiceEarthMapsActivity.ignoreStyleLoaded(style);
                return;
            default:
                VoiceRouteFinderActivity.ignoreDestinationStyle(style);
                return;
        }
    }
}
