// Stand-in for the Mapbox Navigation UI's NavigationListener (0.42 API).
package com.mapbox.services.android.navigation.ui.v5.listeners;

public interface NavigationListener {
  void onCancelNavigation();

  void onNavigationFinished();

  void onNavigationRunning();
}
