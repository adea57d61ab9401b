// Stand-in for the Mapbox Maps SDK v9 (its native map renderer can't load under Robolectric): keeps the access token.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;

    private final String accessToken;

    private Mapbox(String accessToken) {
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null || !java.util.Objects.equals(accessToken, instance.accessToken)) {
            instance = new Mapbox(accessToken);
        }
        return instance;
    }

    /** The token given to getInstance, or null before it was called. */
    public static synchronized String getAccessToken() {
        return instance == null ? null : instance.accessToken;
    }
}
