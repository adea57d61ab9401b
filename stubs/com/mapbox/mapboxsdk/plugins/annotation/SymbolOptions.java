// Stand-in for the Mapbox Maps SDK v9 annotation plugin (drawn by the native map renderer, which can't load under Robolectric):
// what SymbolManager.create draws.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class SymbolOptions {
    private LatLng latLng;
    private String iconImage;

    public SymbolOptions withLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public SymbolOptions withIconImage(String iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    /**
     * The sort key and icon size are dropped, whereas the SDK's SymbolOptions keeps both.
     */
    public SymbolOptions withSymbolSortKey(Float symbolSortKey) {
        return this;
    }

    public SymbolOptions withIconSize(Float iconSize) {
        return this;
    }

    Symbol build() {
        return new Symbol(latLng, iconImage);
    }
}
