/*
 * Forwards touch start and stop events to a Slider touch listener, casting the untyped source to
 * Slider first, so passing any other object throws ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderTouchHelper {
    public static void notifyStartTrackingTouch(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object slider) {
        onSliderTouchListener.onStartTrackingTouch((Slider) slider);
    }

    public static void notifyStopTrackingTouch(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object slider) {
        onSliderTouchListener.onStopTrackingTouch((Slider) slider);
    }
}
