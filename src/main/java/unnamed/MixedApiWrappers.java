/*
 * Static one-call forwarders to framework methods on number-format symbols, shortcuts, views,
 * notification actions and builders, remote actions, job builders and package signatures. None
 * adds checks, so argument rules and API-level limits are those of the framework methods
 * themselves.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.icu.text.DecimalFormatSymbols;
import android.net.NetworkRequest;
import android.view.View;

public final class MixedApiWrappers {
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static int getDisabledReason(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledReason();
    }

    public static View requireViewById(int id, View view) {
        // Unlike findViewById, requireViewById throws IllegalArgumentException when no matching
        // view exists, so the result is never null.
        return view.requireViewById(id);
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int action) {
        builder.setSemanticAction(action);
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static void setShouldShowIcon(RemoteAction remoteAction, boolean show) {
        remoteAction.setShouldShowIcon(show);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        // Always passes true; the flag cannot be cleared through this helper.
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static boolean shouldShowIcon(RemoteAction remoteAction) {
        return remoteAction.shouldShowIcon();
    }

    public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate) {
        // Uses a fixed certificate type flag, so the byte array must be in the form that flag
        // expects.
        return packageManager.hasSigningCertificate(packageName, certificate, 1);
    }
}
