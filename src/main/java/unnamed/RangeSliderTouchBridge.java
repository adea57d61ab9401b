/*
 * Static bridges that pass the start and the end of a touch on a RangeSlider to its
 * OnSliderTouchListener. Each takes the slider as Object and casts it to RangeSlider, so any other
 * object throws ClassCastException before the listener sees it.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class RangeSliderTouchBridge {
   /** com.google.android.material.slider.RangeSlider.OnSliderTouchListener : void onStartTrackingTouch(S) */
   public static void dispatchStartTouch(com.google.android.material.slider.RangeSlider.OnSliderTouchListener rangeSlider, @NonNull Object slider) {
      rangeSlider.onStartTrackingTouch((com.google.android.material.slider.RangeSlider) slider);
   }
   /** com.google.android.material.slider.RangeSlider.OnSliderTouchListener : void onStopTrackingTouch(S) */
   public static void dispatchStopTouch(com.google.android.material.slider.RangeSlider.OnSliderTouchListener rangeSlider, @NonNull Object slider) {
      rangeSlider.onStopTrackingTouch((com.google.android.material.slider.RangeSlider) slider);
   }
}
