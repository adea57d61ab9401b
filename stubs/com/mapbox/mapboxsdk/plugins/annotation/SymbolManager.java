// Stand-in for the Mapbox Maps SDK v9 annotation plugin (drawn by the native map renderer, which can't load under Robolectric):
// draws symbols on one style of a map; they show in MapboxMap.getSymbols() until the map's style is replaced.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

public class SymbolManager {
    private final MapboxMap mapboxMap;
    private final Style style;
    private Boolean iconAllowOverlap = false;
    private Boolean iconIgnorePlacement = false;

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        // The style is not checked here, whereas the SDK's SymbolManager throws if the style is
        // not fully loaded.
        this.mapboxMap = mapboxMap;
        this.style = style;
    }

    public Boolean getIconAllowOverlap() {
        return iconAllowOverlap;
    }

    public void setIconAllowOverlap(Boolean value) {
        iconAllowOverlap = value;
    }

    public Boolean getIconIgnorePlacement() {
        return iconIgnorePlacement;
    }

    public void setIconIgnorePlacement(Boolean value) {
        iconIgnorePlacement = value;
    }

    /** Draws the symbol if this manager's style is still the map's style. */
    public Symbol create(SymbolOptions options) {
        Symbol symbol = options.build();
        if (mapboxMap.getStyle() == style) {
            mapboxMap.getSymbols().add(symbol);
        }
        return symbol;
    }

    /** A symbol's changes are drawn from the symbol itself, so there is nothing more to push. */
    public void update(Symbol symbol) {
    }
}
