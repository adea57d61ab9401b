/*
 * Routes a button click to one of many screen-level click handlers, so one listener class serves
 * every screen instead of one class per handler. The constructor stores a target object and a
 * selector. onClick switches on the selector, casts the target to the type that case expects, and
 * passes it with the clicked view to that type's static handler. The selector and target must be
 * paired correctly when the listener is built, because a mismatched target only fails, with a
 * ClassCastException, when the view is clicked.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.dratara.route.maps.directions.guide.extentoinMethods.ExitApplicationKt;
import com.dratara.route.maps.directions.guide.gps.tools.DCSensorActivity;
import com.dratara.route.maps.directions.guide.gps.tools.clock.WorldClockSelectorActivity;
import com.dratara.route.maps.directions.guide.gps.tools.compass.CameraCompassActivity;
import com.dratara.route.maps.directions.guide.gps.tools.compass.CompassActivity;
import com.dratara.route.maps.directions.guide.gps.tools.compass.GPSCompassActivity;
import com.dratara.route.maps.directions.guide.gps.tools.level.sensor.LevelSensorActivity;
import com.dratara.route.maps.directions.guide.gps.tools.level.sensor.orientation.isd.ISDCodeActivity;
import com.dratara.route.maps.directions.guide.gps.tools.measure.AreaAndDistanceMeasureActivity;
import com.dratara.route.maps.directions.guide.gps.tools.qibla.QiblaCompassActivity;
import com.dratara.route.maps.directions.guide.gps.tools.qr.scanner.WebViewSearchQRScannerResultActivity;
import com.dratara.route.maps.directions.guide.speed.alert.AnalogMeterActivity;
import com.dratara.route.maps.directions.guide.speed.alert.DigitalMeterActivity;
import com.dratara.route.maps.directions.guide.street.view.StreetViewActivity;
import com.dratara.route.maps.directions.guide.ui.IsdCodesActivity;
import com.dratara.route.maps.directions.guide.voice.navigation.EmbeddedNavigationActivity;
import com.dratara.route.maps.directions.guide.voice.navigation.LocationPickerActivity;
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceEarthMapsActivity;
import com.dratara.route.maps.directions.guide.voice.navigation.VoiceRouteFinderActivity;

import kotlin.jvm.functions.Function0;

public final class ClickListenerDispatch implements View.OnClickListener {
    /**
     * Chooses the handler: 0 to 18 each have their own case, and any other value, 19 included,
     * takes the default branch for VoiceRouteFinderActivity.
     */
    public final int selector;
    /**
     * Passed to the chosen handler after a cast, so its required type depends on the selector: a
     * NavDirections for 0, a Kotlin Function0 for 1, and an activity for the rest.
     */
    public final Object target;

    /**
     * Takes the target first and the selector second.
     */
    public ClickListenerDispatch(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click.
        switch (this.selector) {
            case 0:
                // Selector 0 hands the stored NavDirections and the clicked view to the navigation
                // library, which is why the target here is data rather than a screen.
                Navigation.a((NavDirections) this.target, view);
                return;
            case 1:
                // Selector 1 passes a Kotlin function object instead of an activity, so the
                // exit-confirmation code receives whatever action the creator supplied.
                ExitApplicationKt.onExitConfirmClicked((Function0) this.target, view);
                return;
            case 2:
                DCSensorActivity.handleClick((DCSensorActivity) this.target, view);
                return;
            case 3:
                WorldClockSelectorActivity.onBackButtonClicked((WorldClockSelectorActivity) this.target, view);
                return;
            case 4:
                CameraCompassActivity.onHomeClick((CameraCompassActivity) this.target, view);
                return;
            case 5:
                CompassActivity.handleBackClick((CompassActivity) this.target, view);
                return;
            case 6:
                GPSCompassActivity.handleBackClick((GPSCompassActivity) this.target, view);
                return;
            case 7:
                LevelSensorActivity.handleClick((LevelSensorActivity) this.target, view);
                return;
            case 8:
                ISDCodeActivity.handleBackClick((ISDCodeActivity) this.target, view);
                return;
            case 9:
                AreaAndDistanceMeasureActivity.handleClick((AreaAndDistanceMeasureActivity) this.target, view);
                return;
            case 10:
                QiblaCompassActivity.onBackButtonClick((QiblaCompassActivity) this.target, view);
                return;
            case 11:
                WebViewSearchQRScannerResultActivity.onRetryClick((WebViewSearchQRScannerResultActivity) this.target, view);
                return;
            case 12:
                AnalogMeterActivity.onBackButtonClicked((AnalogMeterActivity) this.target, view);
                return;
            case 13:
                DigitalMeterActivity.onBackButtonClicked((DigitalMeterActivity) this.target, view);
                return;
            case 14:
                StreetViewActivity.onBackButtonClick((StreetViewActivity) this.target, view);
                return;
            case 15:
                IsdCodesActivity.handleBackButtonClick((IsdCodesActivity) this.target, view);
                return;
            case 16:
                EmbeddedNavigationActivity.dismissAlertDialog((EmbeddedNavigationActivity) this.target, view);
                return;
            case 17:
                LocationPickerActivity.finishOnBackClick((LocationPickerActivity) this.target, view);
                return;
            case 18:
                VoiceEarthMapsActivity.onBackPressedClick((VoiceEarthMapsActivity) this.target, view);
                return;
            // The default has no range check: a stray selector such as 25 still lands here and
            // then fails the cast unless the target really is a VoiceRouteFinderActivity.
            default:
                VoiceRouteFinderActivity.onBackButtonClicked((VoiceRouteFinderActivity) this.target, view);
                return;
        }
    }
}
