/*
 * Forwards a value change to a Slider listener, casting the untyped source to Slider, which throws
 * ClassCastException for any other object.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderListenerHelper {
    public static void notifyValueChange(Slider.OnChangeListener onChangeListener, @NonNull Object slider, float value, boolean fromUser) {
        onChangeListener.onValueChange((Slider) slider, value, fromUser);
    }
}
