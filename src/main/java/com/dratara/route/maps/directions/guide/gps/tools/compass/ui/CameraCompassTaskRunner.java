/*
 * Wraps one of four fragment or view callbacks as a Runnable: the constructor fixes a task id and
 * a target object, and run() picks the callback by that id and casts the target to the type that
 * callback takes.
 */
package com.dratara.route.maps.directions.guide.gps.tools.compass.ui;

import android.view.View;

public final class CameraCompassTaskRunner implements Runnable {
    public final int taskId;
    public final Object target;

    public CameraCompassTaskRunner(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Ids 0 to 2 need a CameraCompassFragment target; any other id, negatives included,
        // reaches the default branch and needs a View, or the cast throws ClassCastException.
        switch (this.taskId) {
            case 0:
                CameraCompassFragment$animationTask$2.runAnimationStep((CameraCompassFragment) this.target);

                return;
            case 1:
                CameraCompassFragment$animationTask$2.finishAnimationStep((CameraCompassFragment) this.target);

                return;
            case 2:
                CameraCompassFragment$onViewCreated$2.onViewReady((CameraCompassFragment) this.target);

                return;
            default:
                CameraCompassFragment$initializeCamera$1$1$1.updateCameraView((View) this.target);

                return;
        }
    }
}
