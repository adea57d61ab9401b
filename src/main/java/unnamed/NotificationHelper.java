/*
 * Static pass-throughs to platform calls for binding a service with an executor and for
 * notification bubble, locus and contextual-action settings.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.LocusId;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public final class NotificationHelper {
    /**
     * Reorders the arguments to match Context.bindService(intent, flags, executor, connection).
     * The connection callbacks run on the given executor, and the result is whether the bind
     * request was accepted.
     */
    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static boolean canBubble(NotificationChannel notificationChannel) {
        return notificationChannel.canBubble();
    }

    public static void setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean z) {
        builder.setAllowSystemGeneratedContextualActions(z);
    }

    public static void setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata bubbleMetadata) {
        builder.setBubbleMetadata(bubbleMetadata);
    }

    public static void setContextualAction(Notification.Action.Builder builder, boolean z) {
        builder.setContextual(z);
    }

    public static void setLocusId(Notification.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }
}
