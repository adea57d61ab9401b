/*
 * Wraps a RoomTrackingLiveData as a Runnable so one of its two static methods can be scheduled.
 * Selector 0 runs RoomTrackingLiveData.g, and any other value runs RoomTrackingLiveData.h.
 */
package unnamed;

import androidx.room.RoomTrackingLiveData;

public final class RoomLiveDataRunnable implements Runnable {
    public final int selector;
    public final RoomTrackingLiveData liveData;

    public RoomLiveDataRunnable(RoomTrackingLiveData roomTrackingLiveData, int i) {
        this.selector = i;
        this.liveData = roomTrackingLiveData;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                RoomTrackingLiveData.g(this.liveData);
                return;
            default:
                RoomTrackingLiveData.h(this.liveData);
                return;
        }
    }
}
