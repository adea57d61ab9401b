/*
 * Static bridge that calls a RangeSlider OnChangeListener after casting the untyped slider to
 * RangeSlider, so any other object throws ClassCastException before the listener runs.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class RangeSliderChangeBridge {
   /** com.google.android.material.slider.RangeSlider.OnChangeListener : void onValueChange(S, float, boolean) */
   public static void dispatchValueChange(com.google.android.material.slider.RangeSlider.OnChangeListener rangeSlider, @NonNull Object slider, float value, boolean fromUser) {
      rangeSlider.onValueChange((com.google.android.material.slider.RangeSlider) slider, value, fromUser);
   }
}
