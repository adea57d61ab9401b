/*
 * Base Retrofit callback for directions requests: a failure is only written to the debug log, so
 * subclasses must implement just onResponse.
 */
package com.dratara.route.maps.directions.guide.voice.navigation.callback;

import android.util.Log;

import com.mapbox.api.directions.v5.models.DirectionsResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;

public abstract class SimplifiedCallback implements Callback<DirectionsResponse> {

    @Override
    public void onFailure(@NotNull Call<DirectionsResponse> call, @NotNull Throwable throwable) {
        Log.d("TAG", "onFailure: " + throwable + throwable.getMessage());
    }
}
