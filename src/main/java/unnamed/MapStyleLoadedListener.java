/*
 * Adapts Mapbox's style-loaded callback to several screens. Each instance stores an activity, a
 * second value and a kind. onStyleLoaded casts the activity and the value to the types that kind's
 * static method expects and passes them along with the loaded style. The kinds cover the compass,
 * area measure, street view, traffic, location picker and two voice navigation activities.
 */
package unnamed;

import com.mapbox.mapboxsdk.maps.Style;

/* Forwards a loaded map style to the activity callback chosen by kind. */
public final class MapStyleLoadedListener implements Style.OnStyleLoaded {
   public final int kind;
   /**
    * Typed as AppCompatActivity so one field serves every screen. It must be the exact activity
    * class of the chosen kind, or the cast in onStyleLoaded throws ClassCastException.
    */
   public final androidx.appcompat.app.AppCompatActivity activity;
   /**
    * A MapboxMap for every kind except 1, which needs a LatLng.
    */
   public final Object target;
   public MapStyleLoadedListener(androidx.appcompat.app.AppCompatActivity activity, Object target, int kind) { this.kind = kind; this.activity = activity; this.target = target; }
   @Override
   public final void onStyleLoaded(Style style) {
      switch (this.kind) {
         case 0: com.dratara.route.maps.directions.guide.gps.tools.compass.GPSCompassActivity.enableBuildings$lambda$1((com.dratara.route.maps.directions.guide.gps.tools.compass.GPSCompassActivity) this.activity, (com.mapbox.mapboxsdk.maps.MapboxMap) this.target, style); break;
         // Same activity class as kind 2, but a different callback and a LatLng target, so kinds 1
         // and 2 are not interchangeable.
         case 1: com.dratara.route.maps.directions.guide.gps.tools.measure.AreaAndDistanceMeasureActivity.enableBuildings$lambda$2((com.dratara.route.maps.directions.guide.gps.tools.measure.AreaAndDistanceMeasureActivity) this.activity, (com.mapbox.mapboxsdk.geometry.LatLng) this.target, style); break;
         case 2: com.dratara.route.maps.directions.guide.gps.tools.measure.AreaAndDistanceMeasureActivity.gps$lambda$0((com.dratara.route.maps.directions.guide.gps.tools.measure.AreaAndDistanceMeasureActivity) this.activity, (com.mapbox.mapboxsdk.maps.MapboxMap) this.target, style); break;
         case 3: com.dratara.route.maps.directions.guide.street.view.StreetViewMapActivity.onMapReady$lambda$0((com.dratara.route.maps.directions.guide.street.view.StreetViewMapActivity) this.activity, (com.mapbox.mapboxsdk.maps.MapboxMap) this.target, style); break;
         case 4: com.dratara.route.maps.directions.guide.ui.TrafficActivity.onMapReady$lambda$0((com.dratara.route.maps.directions.guide.ui.TrafficActivity) this.activity, (com.mapbox.mapboxsdk.maps.MapboxMap) this.target, style); break;
         case 5: com.dratara.route.maps.directions.guide.voice.navigation.LocationPickerActivity.onMapReady$lambda$0((com.dratara.route.maps.directions.guide.voice.navigation.LocationPickerActivity) this.activity, (com.mapbox.mapboxsdk.maps.MapboxMap) this.target, style); break;
         case 6: com.dratara.route.maps.directions.guide.voice.navigation.VoiceEarthMapsActivity.onMapReady$lambda$1((com.dratara.route.maps.directions.guide.voice.navigation.VoiceEarthMapsActivity) this.activity, (com.mapbox.mapboxsdk.maps.MapboxMap) this.target, style); break;
         // Reached by 7 and by any value outside 0 to 6.
         default: com.dratara.route.maps.directions.guide.voice.navigation.VoiceRouteFinderActivity.onMapReady$lambda$0((com.dratara.route.maps.directions.guide.voice.navigation.VoiceRouteFinderActivity) this.activity, (com.mapbox.mapboxsdk.maps.MapboxMap) this.target, style);
      }
   }
}
