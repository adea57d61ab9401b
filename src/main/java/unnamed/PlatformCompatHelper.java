/*
 * Static pass-throughs to LayerDrawable, MediaDescription.Builder and
 * StrictMode.ThreadPolicy.Builder settings.
 */
package unnamed;

import android.graphics.drawable.LayerDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.StrictMode;

public final class PlatformCompatHelper {

    /**
     * Always targets the layer at index 1, the second layer, with the fixed gravity value 17.
     */
    public static void setLayerGravity(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, 17);
    }

    /**
     * Also fixed to index 1; width and height are in pixels.
     */
    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        layerDrawable.setLayerSize(1, width, height);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void detectResourceMismatches(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }
}
