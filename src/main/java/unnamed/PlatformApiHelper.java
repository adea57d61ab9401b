/*
 * Static pass-throughs to platform APIs for tracing, resources, subscription slots and shortcut
 * building. Several take their arguments in a different order from the platform method.
 */
package unnamed;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.Resources;
import android.os.Trace;
import android.telephony.SubscriptionManager;

public final class PlatformApiHelper {
    /**
     * Takes the cookie before the section name; it must equal the cookie given to
     * beginAsyncSection for the same name so the two calls pair up.
     */
    public static void endAsyncSection(int i, String str) {
        Trace.endAsyncSection(str, i);
    }

    /**
     * Throws Resources.NotFoundException if no resource has this id.
     */
    public static float getFloat(int i, Resources resources) {
        return resources.getFloat(i);
    }

    public static int getSlotIndex(int i) {
        return SubscriptionManager.getSlotIndex(i);
    }

    public static LocusId getLocusId(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getLocusId();
    }

    public static void beginAsyncSection(int i, String str) {
        Trace.beginAsyncSection(str, i);
    }

    public static void setCounter(long value, String str) {
        Trace.setCounter(str, value);
    }

    public static void setLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void setPersons(ShortcutInfo.Builder builder, Person[] personArr) {
        builder.setPersons(personArr);
    }
}
