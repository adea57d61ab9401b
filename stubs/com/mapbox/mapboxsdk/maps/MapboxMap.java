// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): the map keeps what
// the code hands it (style, camera, annotations, symbols, listeners, location component) and calls its callbacks,
// so a test can read the result back through the getters here and tap the map with performMapClick.
package com.mapbox.mapboxsdk.maps;

import android.view.View;
import com.mapbox.mapboxsdk.annotations.Annotation;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {
    private final UiSettings uiSettings = new UiSettings();
    private final LocationComponent locationComponent = new LocationComponent();
    private Style style;
    private final List<Style.OnStyleLoaded> awaitingStyle = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Symbol> symbols = new ArrayList<>();
    // Plain lists: a listener added twice is called twice.
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;

    private final View view;

    MapboxMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    // Style: a new style loads at once and replaces the old one with its images, sources, layers and symbols.

    public void setStyle(String uri) {
        setStyle(new Style.Builder().fromUri(uri), null);
    }

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(uri), callback);
    }

    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        // The style is built and handed out at once, whereas the SDK loads it asynchronously and
        // calls onStyleLoaded later on the main thread.
        style = builder.build();
        symbols.clear();
        List<Style.OnStyleLoaded> waiting = new ArrayList<>(awaitingStyle);
        awaitingStyle.clear();
        if (callback != null) {
            callback.onStyleLoaded(style);
        }
        for (Style.OnStyleLoaded onStyleLoaded : waiting) {
            onStyleLoaded.onStyleLoaded(style);
        }
    }

    /** The loaded style, or null before any. */
    public Style getStyle() {
        return style;
    }

    /** Calls back now if a style is loaded, else when the next one loads. */
    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null) {
            callback.onStyleLoaded(style);
        } else {
            awaitingStyle.add(callback);
        }
    }

    // Camera: moves land at once (an animation ends immediately) and then the camera-idle listeners run.

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * The camera centred on bounds at the highest zoom (Web Mercator, a world 512 dp wide at zoom 0) at which they fit
     * the map view less padding {left, top, right, bottom} pixels; a view not laid out yet keeps the current zoom.
     */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        float density = view.getResources().getDisplayMetrics().density;
        double width = (view.getWidth() - padding[0] - padding[2]) / density;
        double height = (view.getHeight() - padding[1] - padding[3]) / density;
        double zoom = cameraPosition.zoom;
        if (width > 0 && height > 0) {
            double spanX = (bounds.longitudeEast - bounds.longitudeWest) / 360;
            double spanY = mercatorY(bounds.latitudeSouth) - mercatorY(bounds.latitudeNorth);
            double fit = Math.min(width / (512 * spanX), height / (512 * spanY));
            zoom = Math.max(0, Math.min(25.5, Math.log(fit) / Math.log(2)));
        }
        return new CameraPosition(bounds.getCenter(), zoom, cameraPosition.tilt, cameraPosition.bearing);
    }

    /** Web Mercator y of a latitude, 0 at the north edge of the world and 1 at the south edge. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.getCameraPosition(this);
        for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
            listener.onCameraIdle();
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        // durationMs is ignored, whereas the SDK animates for that long before the camera goes
        // idle.
        moveCamera(update);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    // Annotations: markers, polylines and polygons stay across style changes until removed or cleared.

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        marker.setMapboxMap(this);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polyline.setMapboxMap(this);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygon.setMapboxMap(this);
        polygons.add(polygon);
        return polygon;
    }

    public void removeAnnotation(Annotation annotation) {
        markers.remove(annotation);
        polylines.remove(annotation);
        polygons.remove(annotation);
        annotation.setMapboxMap(null);
    }

    public void removePolygon(Polygon polygon) {
        removeAnnotation(polygon);
    }

    /** Removes every marker, polyline and polygon. */
    public void clear() {
        List<Annotation> all = new ArrayList<>(markers);
        all.addAll(polylines);
        all.addAll(polygons);
        for (Annotation annotation : all) {
            removeAnnotation(annotation);
        }
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /** The symbols SymbolManagers drew on the current style; SymbolManager adds to this live list. */
    public List<Symbol> getSymbols() {
        // The SDK's MapboxMap has neither getSymbols nor performMapClick; both exist here only so
        // a test can read symbols back and simulate a tap.
        return symbols;
    }

    // Clicks.

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        // Stored but never called here, since no tap reaches a marker; the SDK calls it when a
        // marker is tapped.
        markerClickListener = listener;
    }

    /** A tap on the map at point: the click listeners run in order until one returns true. */
    public boolean performMapClick(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(mapClickListeners)) {
            if (listener.onMapClick(point)) {
                return true;
            }
        }
        return false;
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }
}
