/*
 * Runnable that calls SplashScreenActivity.revealGetStarted in mode 0 or runDelayedInterstitial in
 * any other mode, passing the stored activity, so either step can be scheduled for later.
 */
package unnamed;

import com.dratara.route.maps.directions.guide.SplashScreenActivity;

public final class SplashScreenRunner implements Runnable {

    public final int mode;

    public final SplashScreenActivity activity;

    public SplashScreenRunner(SplashScreenActivity splashScreenActivity, int mode) {
        this.mode = mode;
        this.activity = splashScreenActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SplashScreenActivity.revealGetStarted(this.activity);
                return;
            default:
                SplashScreenActivity.runDelayedInterstitial(this.activity);
                return;
        }
    }
}
