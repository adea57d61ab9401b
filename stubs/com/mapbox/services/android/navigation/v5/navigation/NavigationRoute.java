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

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;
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

  /** Typical speed in metres per second for a Directions profile, or null for an unknown one. */
  static Double typicalSpeed(String profile) {
    switch (profile) {
      case DirectionsCriteria.PROFILE_DRIVING:
        return 50 / 3.6;
      case DirectionsCriteria.PROFILE_DRIVING_TRAFFIC:
        return 40 / 3.6;
      case DirectionsCriteria.PROFILE_CYCLING:
        return 15 / 3.6;
      case DirectionsCriteria.PROFILE_WALKING:
        return 5 / 3.6;
      default:
        return null;
    }
  }

  public static final class Builder {
    private String accessToken;
    private Point origin;
    private Point destination;
    private String profile = DirectionsCriteria.PROFILE_DRIVING_TRAFFIC;
    private Boolean alternatives;

    public Builder accessToken(String accessToken) {
      this.accessToken = accessToken;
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

    public Builder alternatives(Boolean alternatives) {
      this.alternatives = alternatives;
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
      executed = true;
      Double speed = typicalSpeed(request.profile);
      if (speed == null) {
        // An unknown profile is refused as the Directions API refuses it: no body.
        return Response.error(404, ResponseBody.create(
            "{\"message\":\"Profile not found\",\"code\":\"ProfileNotFound\"}",
            MediaType.get("application/json")));
      }
      double distance = TurfMeasurement.distance(
          request.origin, request.destination, TurfConstants.UNIT_METERS);
      double duration = distance / speed;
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
        if (canceled) {
          callback.onFailure(this, new IOException("Canceled"));
          return;
        }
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
      // The URL the Directions API would be asked at; nothing is sent to it.
      HttpUrl url = new HttpUrl.Builder().scheme("https").host("api.mapbox.com")
          .addPathSegments("directions/v5/mapbox/" + request.profile)
          .addPathSegment(request.origin.longitude() + "," + request.origin.latitude() + ";"
              + request.destination.longitude() + "," + request.destination.latitude())
          .addQueryParameter("geometries", DirectionsCriteria.GEOMETRY_POLYLINE6)
          .build();
      return new Request.Builder().url(url).build();
    }

    @Override
    public Timeout timeout() {
      return Timeout.NONE;
    }
  }
}
