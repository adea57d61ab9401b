/*
 * A single click listener class serves two actions of CameraCompassCapturedImageActivity. The
 * integer given to the constructor decides which static activity method each click goes to, and
 * the clicked view is passed along with it.
 */
package unnamed;

import android.view.View;

import com.dratara.route.maps.directions.guide.gps.tools.compass.CameraCompassCapturedImageActivity;

public final class CompassCaptureClickListener implements View.OnClickListener {
    public final int caseId;
    public final CameraCompassCapturedImageActivity activity;

    public CompassCaptureClickListener(CameraCompassCapturedImageActivity cameraCompassCapturedImageActivity, int i8) {
        this.caseId = i8;
        this.activity = cameraCompassCapturedImageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CameraCompassCapturedImageActivity.saveClick(this.activity, view);
                return;
            // Any caseId other than 0 takes this branch, so only 0 reaches saveClick.
            default:
                CameraCompassCapturedImageActivity.homeClick(this.activity, view);
                return;
        }
    }
}
