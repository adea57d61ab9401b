/*
 * Static pass-throughs to newer platform calls on GnssStatus, Icon, Canvas and StrictMode, each
 * returning the platform result unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.location.GnssStatus;
import android.os.StrictMode;

public final class GnssGraphicsHelper {
    /**
     * The frequency is only meaningful when hasCarrierFrequencyHz is true for the same satellite
     * index, and this wrapper does not check that.
     */
    public static float getCarrierFrequencyHz(GnssStatus gnssStatus, int i) {
        return gnssStatus.getCarrierFrequencyHz(i);
    }

    public static boolean hasCarrierFrequencyHz(GnssStatus gnssStatus, int i) {
        return gnssStatus.hasCarrierFrequencyHz(i);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
