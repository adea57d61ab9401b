// Stand-in for the Mapbox Navigation SDK's NavigationRoute (0.42 API), which asks the Mapbox
// Directions API for routes. This one answers on the device from the request alone: one route
// along the straight origin-destination line, its length measured by Turf and its duration from a
// typical speed for the profile, delivered as a real DirectionsResponse on the main thread.
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.api.directions.v5.DirectionsCriteria;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.RouteLeg;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfMeasurement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NavigationRoute {
  private final Builder request;

  private NavigationRoute(Builder request) {
    this.request = request;
  }

  public static Builder builder(Context context) {
    return new Builder();
  }

  /** Answers the request through the callback, on the main thread. */
  public void getRoute(Callback<DirectionsResponse> callback) {
    new RouteCall(request).enqueue(callback);
  }

  /** Typical speed in metres per second for the driving profiles the app asks for. */
  static double typicalSpeed(String profile) {
    return DirectionsCriteria.PROFILE_DRIVING_TRAFFIC.equals(profile) ? 40 / 3.6 : 50 / 3.6;
  }

  public static final class Builder {
    private Point origin;
    private Point destination;
    private String profile = DirectionsCriteria.PROFILE_DRIVING_TRAFFIC;

    /**
     * The token is ignored; the SDK sends it with each Directions request.
     */
    public Builder accessToken(String accessToken) {
      return this;
    }

    public Builder origin(Point origin) {
      this.origin = origin;
      return this;
    }

    public Builder destination(Point destination) {
      this.destination = destination;
      return this;
    }

    public Builder profile(String profile) {
      this.profile = profile;
      return this;
    }

    /**
     * Ignored: one route always comes back, where the SDK can ask the Directions API for
     * alternatives.
     */
    public Builder alternatives(Boolean alternatives) {
      return this;
    }

    public NavigationRoute build() {
      return new NavigationRoute(this);
    }
  }

  /** The directions request as a Retrofit call, answered without a network. */
  static final class RouteCall implements Call<DirectionsResponse> {
    private final Builder request;
    private boolean executed;
    private boolean canceled;

    RouteCall(Builder request) {
      this.request = request;
    }

    @Override
    public Response<DirectionsResponse> execute() throws IOException {
      // Nothing stops a second run, unlike Retrofit's calls, which throw IllegalStateException
      // when executed twice.
      executed = true;
      double distance = TurfMeasurement.distance(
          request.origin, request.destination, TurfConstants.UNIT_METERS);
      double duration = distance / typicalSpeed(request.profile);
      String geometry = LineString.fromLngLats(Arrays.asList(request.origin, request.destination))
          .toPolyline(6);
      RouteLeg leg = RouteLeg.builder()
          .distance(distance)
          .duration(duration)
          .summary("")
          .steps(Collections.emptyList())
          .build();
      DirectionsRoute route = DirectionsRoute.builder()
          .distance(distance)
          .duration(duration)
          .geometry(geometry)
          .weight(duration)
          .weightName("routability")
          .legs(Collections.singletonList(leg))
          .build();
      // A list the builder can write each route's index into.
      List<DirectionsRoute> routes = new ArrayList<>(Collections.singletonList(route));
      return Response.success(DirectionsResponse.builder()
          .code("Ok")
          .routes(routes)
          .build());
    }

    @Override
    public void enqueue(Callback<DirectionsResponse> callback) {
      new Handler(Looper.getMainLooper()).post(() -> {
        try {
          callback.onResponse(this, execute());
        } catch (IOException | RuntimeException e) {
          callback.onFailure(this, e);
        }
      });
    }

    @Override
    public boolean isExecuted() {
      return executed;
    }

    @Override
    public void cancel() {
      // Only sets the flag: the posted answer still arrives, whereas Retrofit reports a canceled
      // call through onFailure.
      canceled = true;
    }

    @Override
    public boolean isCanceled() {
      return canceled;
    }

    @Override
    public Call<DirectionsResponse> clone() {
      return new RouteCall(request);
    }

    @Override
    public Request request() {
      // Retrofit's calls return the OkHttp request here; this one throws.
      throw new UnsupportedOperationException("The route is answered here; no request is sent.");
    }

    @Override
    public Timeout timeout() {
      return Timeout.NONE;
    }
  }
}
