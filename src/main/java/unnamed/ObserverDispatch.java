/*
 * Lets one LiveData Observer class feed changed values to five screens. onChanged switches on the
 * kind and passes the new value plus the stored Kotlin function to that screen's static helper.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.dratara.route.maps.directions.guide.gps.tools.clock.WorldClockActivity;
import com.dratara.route.maps.directions.guide.gps.tools.currency.CurrencyConverterActivity;
import com.dratara.route.maps.directions.guide.ui.VoiceNavigationHomeFragment;
import com.dratara.route.maps.directions.guide.voice.navigation.EmbeddedNavigationActivity;
import com.dratara.route.maps.directions.guide.voice.navigation.SavedRouteActivity;

import kotlin.jvm.functions.Function1;

public final class ObserverDispatch implements Observer {
    /**
     * 0 is world clock, 1 currency converter, 2 voice navigation home and 3 embedded navigation;
     * every other value goes to SavedRouteActivity.
     */
    public final int kind;
    public final Function1 function;

    /**
     * Takes the kind first and the function second; the function is not invoked here, only
     * forwarded.
     */
    public ObserverDispatch(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                WorldClockActivity.forwardClockListUpdate(value, this.function);
                return;
            case 1:
                CurrencyConverterActivity.invokeConvertCallback(value, this.function);
                return;
            case 2:
                VoiceNavigationHomeFragment.runOnCreateViewCallback(value, this.function);
                return;
            case 3:
                EmbeddedNavigationActivity.invokeOnChange(value, this.function);
                return;
            default:
                SavedRouteActivity.invokeCallback(value, this.function);
                return;
        }
    }
}
