/*
 * Static pass-throughs to newer platform APIs: GNSS baseband signal strength, notification channel
 * conversation settings, adaptive icons from a content URI, display cutout waterfall insets,
 * bubble shortcut ids and past process exit reasons.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.location.GnssStatus;
import android.net.Uri;
import android.view.DisplayCutout;

import java.util.List;

public final class SystemApiHelper {
    /**
     * The value is only meaningful when hasBasebandCn0DbHz is true for the same satellite index,
     * and this wrapper does not check that.
     */
    public static float getBasebandCn0DbHz(GnssStatus gnssStatus, int i) {
        return gnssStatus.getBasebandCn0DbHz(i);
    }

    /**
     * Links the channel to a parent channel id and a conversation id, which getParentChannelId and
     * getConversationId read back.
     */
    public static void setConversationId(NotificationChannel notificationChannel, String str, String str2) {
        notificationChannel.setConversationId(str, str2);
    }

    public static boolean hasBasebandCn0DbHz(GnssStatus gnssStatus, int i) {
        return gnssStatus.hasBasebandCn0DbHz(i);
    }

    public static String getConversationId(NotificationChannel notificationChannel) {
        return notificationChannel.getConversationId();
    }

    public static boolean isImportantConversation(NotificationChannel notificationChannel) {
        return notificationChannel.isImportantConversation();
    }

    public static Icon createAdaptiveIconFromUri(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }

    public static String getParentChannelId(NotificationChannel notificationChannel) {
        return notificationChannel.getParentChannelId();
    }

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static String getShortcutId(Notification.BubbleMetadata bubbleMetadata) {
        return bubbleMetadata.getShortcutId();
    }

    public static List getHistoricalProcessExitReasons(ActivityManager activityManager) {
        // A null package means the caller's own package, and a pid of 0 with a limit of 0 asks for
        // every recorded exit of any of its processes, most recent first.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
