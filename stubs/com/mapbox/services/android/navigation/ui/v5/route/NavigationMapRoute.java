// Stand-in for the Mapbox Navigation UI's NavigationMapRoute (0.42 API): draws each route given to
// it on the map as a line along its polyline6 geometry.
package com.mapbox.services.android.navigation.ui.v5.route;

import android.graphics.Color;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation;

import java.util.ArrayList;
import java.util.List;

public class NavigationMapRoute {
  /**
   * The colour and width are fixed here, whereas the real class takes route colours and widths
   * from the style resource, which is ignored here.
   */
  private static final int ROUTE_COLOR = Color.parseColor("#56A8FB");
  private static final float ROUTE_WIDTH = 6f;

  private final MapboxMap mapboxMap;
  private final List<Polyline> lines = new ArrayList<>();

  public NavigationMapRoute(MapboxNavigation navigation, MapView mapView, MapboxMap mapboxMap,
      int styleRes) {
    this.mapboxMap = mapboxMap;
  }

  /** Draws the route beside those already shown. */
  public void addRoute(DirectionsRoute directionsRoute) {
    PolylineOptions options = new PolylineOptions().color(ROUTE_COLOR).width(ROUTE_WIDTH);
    for (Point point : LineString.fromPolyline(directionsRoute.geometry(), 6).coordinates()) {
      options.add(new LatLng(point.latitude(), point.longitude()));
    }
    lines.add(mapboxMap.addPolyline(options));
  }

  /** Takes every route off the map. */
  public void removeRoute() {
    for (Polyline line : lines) {
      line.remove();
    }
    lines.clear();
  }
}
