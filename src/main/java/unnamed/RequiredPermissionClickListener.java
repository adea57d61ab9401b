/*
 * Routes clicks on the permission screen's two buttons to RequiredPermissionActivity. Selector 0
 * calls onAllowClick, and any other value calls onNotNowClick, each with the activity and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.dratara.route.maps.directions.guide.RequiredPermissionActivity;

public final class RequiredPermissionClickListener implements View.OnClickListener {
    public final RequiredPermissionActivity activity;
    public final int selector;

    public RequiredPermissionClickListener(RequiredPermissionActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                RequiredPermissionActivity.onAllowClick(this.activity, view);
                return;
            default:
                RequiredPermissionActivity.onNotNowClick(this.activity, view);
                return;
        }
    }
}
