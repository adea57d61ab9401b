// Stand-in for the Mapbox Maps SDK v9 annotation plugin (drawn by the native map renderer, which can't load under Robolectric):
// one icon on the map.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class Symbol {
    private final LatLng latLng;
    private String iconImage;

    Symbol(LatLng latLng, String iconImage) {
        this.latLng = latLng;
        this.iconImage = iconImage;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }
}
