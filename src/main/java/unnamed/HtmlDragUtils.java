/*
 * Static wrappers for Html.fromHtml with flags 0, the legacy mode, and for
 * Activity.requestDragAndDropPermissions, whose result is not returned.
 */
package unnamed;

public final class HtmlDragUtils {
   public static android.text.Spanned toSpanned(String html) { return android.text.Html.fromHtml(html, 0); }
   public static void requestDragPermissions(android.app.Activity activity, android.view.DragEvent event) { activity.requestDragAndDropPermissions(event); }
}
