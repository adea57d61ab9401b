package unnamed;

import androidx.core.content.res.ResourcesCompat;

import com.dratara.route.maps.directions.guide.ui.GpsToolsHomeFragment;
import com.dratara.route.maps.directions.guide.ui.MainHomeFragment;
import com.dratara.route.maps.directions.guide.ui.TripPlannerFragment;
import com.dratara.route.maps.directions.guide.ui.VoiceNavigationHomeFragment;

/**
 * Runs a stored int-taking callback later. Value is captured at construction and passed on
 * unchanged.
 */
public final class CallbackRunnable implements Runnable {
    public final int selector;
    public final Object target;
    public final int value;

    /**
     * The argument order is value, selector, target. Swapping the two ints silently picks the
     * wrong branch.
     */
    public CallbackRunnable(int i, int i2, Object obj) {
        this.selector = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.target, this.value);
                return;
            case 1:
                GpsToolsHomeFragment.dismissDialogAndShowInterstitialAd((GpsToolsHomeFragment) this.target, this.value);
                return;
            case 2:
                MainHomeFragment.dismissDialogAndShowAd((MainHomeFragment) this.target, this.value);
                return;
            case 3:
                TripPlannerFragment.runPendingAction((TripPlannerFragment) this.target, this.value);
                return;
            // Selector 4 and any unlisted value land here, so target must be a
            // VoiceNavigationHomeFragment.
            default:
                VoiceNavigationHomeFragment.runDismissAndShowAd((VoiceNavigationHomeFragment) this.target, this.value);
                return;
        }
    }
}
