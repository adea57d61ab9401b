/*
 * Static pass-throughs that read and write a notification channel group's description and blocked
 * state, and read an Icon's type, resource package, resource id and URI.
 */
package unnamed;

import android.app.NotificationChannelGroup;
import android.graphics.drawable.Icon;
import android.net.Uri;

public final class NotificationGroupHelper {
    public static String getGroupDescription(NotificationChannelGroup notificationChannelGroup) {
        return notificationChannelGroup.getDescription();
    }

    public static void setGroupDescription(NotificationChannelGroup notificationChannelGroup, String str) {
        notificationChannelGroup.setDescription(str);
    }

    public static boolean isGroupBlocked(NotificationChannelGroup notificationChannelGroup) {
        return notificationChannelGroup.isBlocked();
    }

    /**
     * The resource getters apply only to resource icons and getIconUri only to URI icons; for
     * other types the platform throws IllegalStateException, so calling getIconType first avoids
     * that.
     */
    public static String getIconResPackage(Icon icon) {
        return icon.getResPackage();
    }

    public static int getIconResId(Icon icon) {
        return icon.getResId();
    }

    public static int getIconType(Icon icon) {
        return icon.getType();
    }

    public static Uri getIconUri(Icon icon) {
        return icon.getUri();
    }
}
