/*
 * Wraps a single target object as a Runnable so it can be posted to a handler or executor. run
 * switches on the selector, casts the target to the type that case expects, calls one method with
 * it, and returns.
 */
package unnamed;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.room.InvalidationTracker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.installations.FirebaseInstallations;
import com.dratara.route.maps.directions.guide.activiities.WeatherActivity;
import com.dratara.route.maps.directions.guide.activiities.WeatherActivity$getHours$1;

import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.ws.RealWebSocket;

public final class DispatchRunnable implements Runnable {
    public final int selector;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // There is no case 3, so selectors 3, 7 and any other unlisted value fall to the default
        // and cast the target to RealWebSocket.
        switch (this.selector) {
            case 0:
                Carousel.f((Carousel) this.target);
                return;
            case 1:
                ((InvalidationTracker) this.target).onAutoCloseCallback$room_runtime_release();
                return;
            case 2:
                WorkInitializer.b((WorkInitializer) this.target);
                return;
            case 4:
                FirebaseInstallations.b((FirebaseInstallations) this.target);
                return;
            case 5:
                // Selector 5 needs the WeatherActivity itself as its target, not the getHours
                // callback object whose static method is called.
                WeatherActivity$getHours$1.onHoursLoaded((WeatherActivity) this.target);
                return;
            case 6:
                RealConnectionPool.a((RealConnectionPool) this.target);
                return;
            default:
                RealWebSocket.a((RealWebSocket) this.target);
                return;
        }
    }
}
