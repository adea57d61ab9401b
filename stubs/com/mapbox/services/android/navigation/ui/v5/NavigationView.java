// Stand-in for the Mapbox Navigation UI's NavigationView (0.42 API), whose turn-by-turn engine and
// map renderer are native. This one is a plain view: a map (the Maps SDK stand-in) that shows the
// route, a summary bottom sheet with a cancel button, and a recenter button. It keeps the options
// it is started with and tells the app's listeners when it is ready, running, cancelled and
// finished; there is no navigator, so no progress, voice or banner instructions come from it.
package com.mapbox.services.android.navigation.ui.v5;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute;

public class NavigationView extends CoordinatorLayout {
  /**
   * Fixed here, whereas the real NavigationView reads its map style from the theme.
   */
  private static final String MAP_STYLE = "mapbox://styles/mapbox/navigation-guidance-day-v4";

  private final MapView mapView;
  private final BottomSheetBehavior<FrameLayout> summaryBehavior;
  private NavigationMapRoute mapRoute;
  private NavigationViewOptions options;
  private boolean running;

  public NavigationView(Context context) {
    this(context, null);
  }

  public NavigationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mapView = new MapView(context);
    addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    Button recenterBtn = new Button(context);
    recenterBtn.setId(libraryId("recenterBtn"));
    // Never shown here, whereas the real view shows it once the user moves the map away from
    // tracking the location.
    recenterBtn.setVisibility(INVISIBLE);
    LayoutParams recenterParams =
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    recenterParams.gravity = Gravity.BOTTOM | Gravity.START;
    addView(recenterBtn, recenterParams);

    FrameLayout summaryBottomSheet = new FrameLayout(context);
    summaryBottomSheet.setId(libraryId("summaryBottomSheet"));
    summaryBottomSheet.setBackgroundColor(Color.WHITE);
    Button cancelBtn = new Button(context);
    cancelBtn.setId(libraryId("cancelBtn"));
    cancelBtn.setText(android.R.string.cancel);
    cancelBtn.setOnClickListener(view -> cancelNavigation());
    summaryBottomSheet.addView(cancelBtn, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
    summaryBehavior = new BottomSheetBehavior<>();
    summaryBehavior.setHideable(true);
    summaryBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    LayoutParams sheetParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    sheetParams.setBehavior(summaryBehavior);
    addView(summaryBottomSheet, sheetParams);
  }

  /** The id the app's resources give the library's view of this name, so the app can anchor to it. */
  private int libraryId(String name) {
    int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
    return id != 0 ? id : View.generateViewId();
  }

  // The lifecycle calls the activity forwards go on to the map.

  public void onCreate(Bundle savedInstanceState) {
    mapView.onCreate(savedInstanceState);
  }

  public void onStart() {
    mapView.onStart();
  }

  public void onResume() {
    mapView.onResume();
  }

  public void onPause() {
    mapView.onPause();
  }

  public void onStop() {
    mapView.onStop();
  }

  public void onLowMemory() {
    mapView.onLowMemory();
  }

  public void onDestroy() {
    stopNavigation();
    mapView.onDestroy();
  }

  public void onSaveInstanceState(Bundle outState) {
    mapView.onSaveInstanceState(outState);
  }

  /** Nothing to restore: a running navigation does not outlive its view here. */
  public void onRestoreInstanceState(Bundle savedInstanceState) {
  }

  /** Returns true when back closed something of this view; there is nothing it opens over the map. */
  public boolean onBackPressed() {
    return false;
  }

  public void initialize(OnNavigationReadyCallback onNavigationReadyCallback) {
    initialize(onNavigationReadyCallback, null);
  }

  /** Loads the map, moves its camera to the given position and then reports ready. */
  public void initialize(OnNavigationReadyCallback onNavigationReadyCallback,
      CameraPosition initialMapCameraPosition) {
    mapView.getMapAsync(mapboxMap -> mapboxMap.setStyle(MAP_STYLE, style -> {
      if (initialMapCameraPosition != null) {
        mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(initialMapCameraPosition));
      }
      mapRoute = new NavigationMapRoute(null, mapView, mapboxMap, 0);
      onNavigationReadyCallback.onNavigationReady(running);
    }));
  }

  /** Shows the options' route on the map and reports navigation running. */
  public void startNavigation(NavigationViewOptions options) {
    if (this.options != null && this.options.bottomSheetCallback() != null) {
      summaryBehavior.removeBottomSheetCallback(this.options.bottomSheetCallback());
    }
    this.options = options;
    if (options.bottomSheetCallback() != null) {
      summaryBehavior.addBottomSheetCallback(options.bottomSheetCallback());
    }
    if (mapRoute != null) {
      mapRoute.removeRoute();
      mapRoute.addRoute(options.directionsRoute());
    }
    running = true;
    if (options.navigationListener() != null) {
      options.navigationListener().onNavigationRunning();
    }
  }

  /** Ends a running navigation and reports it finished. */
  public void stopNavigation() {
    if (!running) {
      return;
    }
    running = false;
    if (mapRoute != null) {
      mapRoute.removeRoute();
    }
    if (options.navigationListener() != null) {
      options.navigationListener().onNavigationFinished();
    }
  }

  /** What the summary sheet's cancel button does: the navigation listener is told to cancel. */
  public void cancelNavigation() {
    if (options != null && options.navigationListener() != null) {
      options.navigationListener().onCancelNavigation();
    }
  }

  /** The options of the last startNavigation, or null before it. */
  public NavigationViewOptions getNavigationViewOptions() {
    return options;
  }

  public boolean isNavigationRunning() {
    return running;
  }
}
