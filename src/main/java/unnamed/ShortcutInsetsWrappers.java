/*
 * Static forwarders to framework calls on the shortcut manager and the window-insets builder. Each
 * makes exactly one call with the given arguments and returns its result where there is one.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Insets;
import android.view.WindowInsets;

import java.util.List;

public final class ShortcutInsetsWrappers {
    public static List getShortcuts(ShortcutManager shortcutManager, int matchFlags) {
        // matchFlags selects which kinds of shortcut are listed; flags can be OR-ed together and
        // are passed through unchanged.
        return shortcutManager.getShortcuts(matchFlags);
    }

    public static void pushDynamicShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        shortcutManager.pushDynamicShortcut(shortcutInfo);
    }

    public static void removeLongLivedShortcuts(ShortcutManager shortcutManager, List list) {
        shortcutManager.removeLongLivedShortcuts(list);
    }

    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int typeMask, Insets insets) {
        // Sets insets that apply even while the inset types are hidden; the framework rejects the
        // IME type here with IllegalArgumentException.
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }

    public static void setVisible(WindowInsets.Builder builder, int typeMask, boolean visible) {
        // typeMask may name several inset types at once, and all of them get the same visibility.
        builder.setVisible(typeMask, visible);
    }

    public static boolean isCached(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isCached();
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
