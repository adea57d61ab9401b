/*
 * Runnable whose only state is a type code: 0 runs AlarmManagerSchedulerBroadcastReceiver.a and
 * any other value runs DigitalMeterActivity.onTimerTick, each with no arguments.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.dratara.route.maps.directions.guide.speed.alert.DigitalMeterActivity;

public final class DeferredTask implements Runnable {

    public final int type;

    public DeferredTask(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            default:
                DigitalMeterActivity.onTimerTick();
                return;
        }
    }
}
