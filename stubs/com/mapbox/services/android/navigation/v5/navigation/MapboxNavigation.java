// Stand-in for the Mapbox Navigation SDK's MapboxNavigation (0.42 API). The app only passes null
// for it to NavigationMapRoute, so it has no members.
package com.mapbox.services.android.navigation.v5.navigation;

public class MapboxNavigation {
}
