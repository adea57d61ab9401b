/*
 * Starts the service named by the intent as a foreground service via
 * Context.startForegroundService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {
    public static void startService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
