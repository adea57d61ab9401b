/*
 * Static helpers that route batched location callbacks to a LocationListenerCompat and accept the
 * other listener callbacks without acting on them.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

import java.util.List;

public final class LocationListenerHelper {
    /**
     * Delivers each Location in list order through the single-fix onLocationChanged; an empty list
     * makes no calls, and every element must be a Location.
     */
    public static void onLocationChanged(LocationListenerCompat locationListenerCompat, @NonNull List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            locationListenerCompat.onLocationChanged((Location) list.get(i));
        }
    }

    public static void onFlushComplete(LocationListenerCompat locationListenerCompat, int requestCode) {
    }

    public static void onProviderEnabled(LocationListenerCompat locationListenerCompat, @NonNull String provider) {
    }

    public static void onProviderDisabled(LocationListenerCompat locationListenerCompat, @NonNull String provider) {
    }

    public static void onStatusChanged(LocationListenerCompat locationListenerCompat, @NonNull String str, int status, @Nullable Bundle bundle) {
    }
}
