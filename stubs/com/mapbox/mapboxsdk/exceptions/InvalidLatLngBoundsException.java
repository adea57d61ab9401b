// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): thrown for bounds built from too few points.
package com.mapbox.mapboxsdk.exceptions;

public class InvalidLatLngBoundsException extends RuntimeException {
}
