/*
 * A shared camera-idle listener for five map screens. Each time the map camera stops moving, it
 * passes the captured Symbol and its SymbolManager to a static refresh method on the activity
 * chosen by caseId. Ids 0 to 3 choose GPSCompassActivity, StreetViewMapActivity,
 * LocationPickerActivity and VoiceEarthMapsActivity, and every other id chooses
 * VoiceRouteFinderActivity.
 */
package unnamed;

import com.dratara.route.maps.directions.guide.gps.tools.compass.GPSCompassActivity;
import com.dratara.route.maps.directions.guide.street.view.StreetViewMapActivity;
import com.dratara.route.maps.directions.guide.voice.navigation.LocationPickerActivity;
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceEarthMapsActivity;
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceRouteFinderActivity;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;

public final class SymbolCameraIdleListener implements MapboxMap.OnCameraIdleListener {
    public final int caseId;
    public final Symbol symbol;
    public final SymbolManager symbolManager;

    /**
     * The symbol and manager are fixed here. Each idle event updates the same symbol for as long
     * as the listener stays registered with the map.
     */
    public SymbolCameraIdleListener(Symbol symbol, SymbolManager symbolManager, int i8) {
        this.caseId = i8;
        this.symbol = symbol;
        this.symbolManager = symbolManager;
    }

    @Override
    public final void onCameraIdle() {
        switch (this.caseId) {
            case 0:
                GPSCompassActivity.refreshMarkerSymbol(this.symbol, this.symbolManager);
                return;
            case 1:
                StreetViewMapActivity.refreshSymbol(this.symbol, this.symbolManager);
                return;
            case 2:
                LocationPickerActivity.refreshSymbolIcon(this.symbol, this.symbolManager);
                return;
            case 3:
                VoiceEarthMapsActivity.updateSymbolIcon(this.symbol, this.symbolManager);
                return;
            default:
                VoiceRouteFinderActivity.updateSymbolIcon(this.symbol, this.symbolManager);
                return;
        }
    }
}
