/*
 * Turns a SKU-details callback into a call to one of two static handlers in BillingUtilsIAP,
 * chosen by an integer fixed at construction. The stored Activity, the BillingResult and the
 * detail list are passed on unchanged.
 */
package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP;

import java.util.List;

public final class BillingResponseListener implements SkuDetailsResponseListener {
    public final int caseId;
    public final Activity activity;

    public BillingResponseListener(Activity activity, int i8) {
        this.caseId = i8;
        this.activity = activity;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        switch (this.caseId) {
            case 0:
                BillingUtilsIAP.onSubscribeSkuDetailsResult(this.activity, billingResult, list);
                return;
            // Every caseId other than 0, negative ones included, lands here. Only 0 reaches the
            // subscription handler.
            default:
                BillingUtilsIAP.onPurchaseSkuDetailsResult(this.activity, billingResult, list);
                return;
        }
    }
}
