/*
 * Static pass-throughs that store and read boolean flags in a PersistableBundle under fixed keys,
 * and set options on Message, PlaybackState.Builder and AccessibilityNodeInfo.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Message;
import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PlatformHelper {
    /**
     * Keys must match between writers and readers: isBot and isImportant are read back by the
     * getters below using the same strings.
     */
    public static void setBot(PersistableBundle persistableBundle, boolean z) {
        persistableBundle.putBoolean("isBot", z);
    }

    public static void setImportant(PersistableBundle persistableBundle, boolean z) {
        persistableBundle.putBoolean("isImportant", z);
    }

    /**
     * Always sets the flag to true, so this helper cannot clear it.
     */
    public static void setAsynchronous(Message message) {
        message.setAsynchronous(true);
    }

    public static void setExtraLongLived(PersistableBundle persistableBundle, boolean z) {
        persistableBundle.putBoolean("extraLongLived", z);
    }

    public static void setPeriodic(PersistableBundle persistableBundle, boolean z) {
        persistableBundle.putBoolean("EXTRA_IS_PERIODIC", z);
    }

    public static void setPlaybackExtras(PlaybackState.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    /**
     * getBoolean returns false when the key is absent, so a bundle never written by setBot reads
     * as not a bot.
     */
    public static boolean isBot(PersistableBundle persistableBundle) {
        return persistableBundle.getBoolean("isBot");
    }

    public static boolean isImportant(PersistableBundle persistableBundle) {
        return persistableBundle.getBoolean("isImportant");
    }

    /**
     * The view comes first and the node second, and only the node is changed.
     */
    public static void setTraversalAfter(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTraversalAfter(view);
    }

    public static void setTraversalBefore(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTraversalBefore(view);
    }
}
