/*
 * One object serving three callback roles over the same two fields. As a SynchronizationGuard
 * critical section it forwards to Uploader.g in mode 0 or Uploader.c otherwise. As a billing
 * PurchasesUpdatedListener it passes a BillingUtilsIAP, a Context and the update to
 * handlePurchasesUpdated. As a Task continuation it hands a ConfigFetchHandler, a Date and the
 * task to ConfigFetchHandler.c. Only execute reads the mode.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class CompositeCallback implements SynchronizationGuard.CriticalSection, Continuation, PurchasesUpdatedListener {
    public final int mode;
    /**
     * Each method casts first and second to its own types, so an instance works only in the role
     * it was built for.
     */
    public final Object first;
    public final Object second;

    public CompositeCallback(Object obj, Object other, int mode) {
        this.mode = mode;
        this.first = obj;
        this.second = other;
    }

    @Override
    public final Object execute() {
        switch (this.mode) {
            case 0:
                return Uploader.g((Uploader) this.first, (Iterable) this.second);
            default:
                return Uploader.c((Uploader) this.first, (Map) this.second);
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingUtilsIAP.handlePurchasesUpdated((BillingUtilsIAP) this.first, (Context) this.second, billingResult, list);
    }

    @Override
    public final Object then(Task task) {
        return ConfigFetchHandler.c((ConfigFetchHandler) this.first, (Date) this.second, task);
    }
}
