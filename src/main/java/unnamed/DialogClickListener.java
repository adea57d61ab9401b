/*
 * Click listener holding only a type code. Each click is routed to one of seven handlers that
 * receive just the clicked view: codes 0 through 5 go to AlertDialog.Companion handlers, and any
 * other code goes to the ExitApplicationKt handler.
 */
package unnamed;

import android.view.View;

import com.dratara.route.maps.directions.guide.dialogs.AlertDialog;
import com.dratara.route.maps.directions.guide.extentoinMethods.ExitApplicationKt;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 5 are each matched once; 6 and every value outside 0 to 5, negatives included,
     * take the default branch.
     */
    public final int type;

    public DialogClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The companion's handlers are static, so they are reached through a typed null reference.
        switch (this.type) {
            case 0:
                ((AlertDialog.Companion) null).onExitCancelClicked$lambda$5(v);
                return;
            case 1:
                ((AlertDialog.Companion) null).onCancelClicked(v);
                return;
            case 2:
                ((AlertDialog.Companion) null).onRatingCancelClicked$lambda$8(v);
                return;
            case 3:
                ((AlertDialog.Companion) null).onCloseClicked(v);
                return;
            case 4:
                ((AlertDialog.Companion) null).onDismissClicked(v);
                return;
            case 5:
                ((AlertDialog.Companion) null).onLaterClicked(v);
                return;
            default:
                // Reached by code 6 and by any unexpected code, so a mistyped code runs this
                // handler rather than failing.
                ExitApplicationKt.onExitCancelClicked$lambda$3(v);
                return;
        }
    }
}
