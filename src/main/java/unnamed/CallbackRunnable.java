/*
 * Lets a TripPlannerFragment callback that needs an int be posted as a Runnable and run later with
 * that int. The selector chooses the call, and only selector 3 does anything.
 */
package unnamed;

import com.dratara.route.maps.directions.guide.ui.TripPlannerFragment;

public final class CallbackRunnable implements Runnable {
    public final int selector;
    public final Object target;
    public final int value;

    /**
     * The arguments come value, then selector, then target, which differs from the field order;
     * swapping the two ints turns the runnable into a no-op.
     */
    public CallbackRunnable(int value, int selector, Object target) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            // Only TripPlannerFragment builds this runnable (selector 3); other selectors do nothing.
            case 3:
                TripPlannerFragment.showAdAfterDismiss((TripPlannerFragment) this.target, this.value);
                return;
        }
    }
}
