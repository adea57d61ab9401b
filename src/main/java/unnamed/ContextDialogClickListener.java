/*
 * Click listener that routes each click to one of three AlertDialog.Companion handlers, passing
 * the stored context and the clicked view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.dratara.route.maps.directions.guide.dialogs.AlertDialog;

public final class ContextDialogClickListener implements View.OnClickListener {

    public final int type;

    public final Context context;

    public ContextDialogClickListener(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 runs the exit-confirm handler, 1 the open-settings handler, and any other value the
        // enable-location-settings handler.
        switch (this.type) {
            case 0:
                ((AlertDialog.Companion) null).onExitConfirmClicked$lambda$6(this.context, view);
                return;
            case 1:
                ((AlertDialog.Companion) null).onOpenSettingsClicked$lambda$4(this.context, view);
                return;
            default:
                ((AlertDialog.Companion) null).onEnableLocationSettingsClicked$lambda$1(this.context, view);
                return;
        }
    }
}
