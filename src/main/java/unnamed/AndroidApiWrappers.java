/*
 * Static one-line wrappers that forward to framework calls for a permission check, view scroll
 * indicators, the large icon of a big-picture notification style and print duplex mode.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.print.PrintAttributes;
import android.view.View;

public final class AndroidApiWrappers {
    public static int checkMediaLocationPermission(Context context) {
        // Returns the framework's grant result code for the media location permission unchanged,
        // so the caller must compare it with the granted constant.
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static void setScrollIndicators(int indicators, View view) {
        view.setScrollIndicators(indicators);
    }

    public static void setBigLargeIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigLargeIcon(icon);
    }

    public static void setDuplexMode(PrintAttributes.Builder builder, int mode) {
        builder.setDuplexMode(mode);
    }
}
