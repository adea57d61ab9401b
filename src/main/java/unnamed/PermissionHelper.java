/*
 * Checks whether the app holds coarse or fine location, or read or write storage, permission
 * through Context.checkSelfPermission.
 */
package unnamed;

import android.content.Context;

public final class PermissionHelper {
    /**
     * Each method returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), not a
     * boolean, so callers compare the result against those constants.
     */
    public static int checkCoarseLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
    }

    public static int checkFineLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION");
    }

    public static int checkWriteStoragePermission(Context context) {
        return context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public static int checkReadStoragePermission(Context context) {
        return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }
}
