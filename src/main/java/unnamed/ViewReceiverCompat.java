/*
 * Static helpers that register broadcast receivers with flag value 4 and set two View properties.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

public final class ViewReceiverCompat {
    // The flag 4 is Context.RECEIVER_NOT_EXPORTED.
    public static Intent registerReceiverResult(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        return context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    /**
     * With a null receiver nothing is registered. The call only returns the current sticky Intent
     * that matches the filter, or null if there is none.
     */
    public static Intent registerStickyFilter(Context context, IntentFilter intentFilter) {
        return context.registerReceiver(null, intentFilter, 4);
    }

    /**
     * The id names the view that keyboard cluster navigation moves to next.
     */
    public static void setClusterForward(int i8, View view) {
        view.setNextClusterForwardId(i8);
    }

    /**
     * Same registration as registerReceiverResult, but any sticky Intent returned is dropped.
     */
    public static void registerReceiverQuietly(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    /**
     * i8 must be one of View's autofill importance modes.
     */
    public static void setAutofillImportance(int i8, View view) {
        view.setImportantForAutofill(i8);
    }
}
