/*
 * Packs a DefaultCompassFragment and a RotateAnimation into a Runnable so that needle work can be
 * posted to run later. The integer given at construction decides whether running it animates the
 * needle now or schedules the animation.
 */
package unnamed;

import android.view.animation.RotateAnimation;

import com.dratara.route.maps.directions.guide.gps.tools.compass.ui.DefaultCompassFragment;

public final class CompassRotationRunnable2 implements Runnable {
    public final int caseId;
    public final DefaultCompassFragment fragment;
    public final RotateAnimation animation;

    public CompassRotationRunnable2(DefaultCompassFragment defaultCompassFragment, RotateAnimation rotateAnimation, int i8) {
        this.caseId = i8;
        this.fragment = defaultCompassFragment;
        this.animation = rotateAnimation;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                DefaultCompassFragment.animateNeedle(this.fragment, this.animation);
                return;
            // Every caseId other than 0 schedules the animation instead of starting it directly.
            default:
                DefaultCompassFragment.scheduleNeedleAnimation(this.fragment, this.animation);
                return;
        }
    }
}
