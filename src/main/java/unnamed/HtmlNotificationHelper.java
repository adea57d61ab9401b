/*
 * Static pass-throughs for HTML text parsing and one notification action option.
 */
package unnamed;

import android.app.Notification;
import android.text.Html;
import android.text.Spanned;

public final class HtmlNotificationHelper {
    /**
     * Takes the flags before the source text, the reverse of Html.fromHtml.
     */
    public static Spanned fromHtml(int i, String str) {
        return Html.fromHtml(str, i);
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean z) {
        builder.setAllowGeneratedReplies(z);
    }
}
