/*
 * Static forwarders to newer framework calls for package checksums, notification actions and
 * big-picture styles, foreground service behaviour, expedited jobs and content receiving on views.
 * Each method makes exactly one call and adds no checks, so any check of the running API level is
 * left to the caller.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Icon;
import android.view.View;

import com.google.android.gms.internal.ads.zzarz;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class CompatWrappers {
    /**
     * Requests checksums with the partial-checksum flag false and a fixed type value; results
     * arrive through the listener, and an unknown package surfaces as NameNotFoundException.
     */
    public static void requestChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzarz listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, 8, trustedInstallers, listener);
    }

    public static void setAuthenticationRequired(Notification.Action.Builder builder, boolean required) {
        builder.setAuthenticationRequired(required);
    }

    public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
        bigPictureStyle.bigPicture(icon);
    }

    public static void setContentDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence charSequence) {
        bigPictureStyle.setContentDescription(charSequence);
    }

    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean show) {
        bigPictureStyle.showBigPictureWhenCollapsed(show);
    }

    public static void setForegroundServiceBehavior(Notification.Builder builder, int behavior) {
        builder.setForegroundServiceBehavior(behavior);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        // Always passes true; expedited cannot be turned off through this helper.
        builder.setExpedited(true);
    }

    public static void clearOnReceiveContentListener(View view, String[] mimeTypes) {
        // Passing null as the listener removes any receive-content listener for the given MIME
        // types.
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
