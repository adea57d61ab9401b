/*
 * Static forwarders for job constraints on storage and battery and for pinning shortcuts, each
 * making one framework call with no checks of its own.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutJobWrappers {
    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static Intent createShortcutResultIntent(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        return shortcutManager.createShortcutResultIntent(shortcutInfo);
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static boolean isRequestPinShortcutSupported(ShortcutManager shortcutManager) {
        // Check this before requestPinShortcut, which may otherwise just return false.
        return shortcutManager.isRequestPinShortcutSupported();
    }

    public static boolean requestPinShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo, IntentSender resultIntent) {
        // resultIntent may be null when no callback is wanted; the boolean says only that the
        // request was sent, not that the user pinned the shortcut.
        return shortcutManager.requestPinShortcut(shortcutInfo, resultIntent);
    }
}
