// Stand-in for the Mapbox Navigation SDK's RouteProgress (0.42 API). The stand-in NavigationView
// has no navigator that tracks progress, and the app reads nothing from it, so it has no members.
package com.mapbox.services.android.navigation.v5.routeprogress;

public class RouteProgress {
}
