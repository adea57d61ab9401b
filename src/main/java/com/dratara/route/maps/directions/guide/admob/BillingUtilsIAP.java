/*
 * Tracks whether the user owns ad removal or a subscription, and runs the Play Billing purchase
 * flows. Each new instance first copies the stored "inApp" flag from SharedPrefs into the static
 * isPremium. Only the first instance in a process builds the shared billingClient, with its
 * purchase listener, and starts the connection. Once setup succeeds, purchases the client already
 * holds are read back to restore premium. New purchases reach the listener and then
 * handlePurchase, which grants premium and acknowledges them. purchase and subscribe launch a flow
 * only while isBillingReady is true; otherwise they start the connection again.
 */
package com.dratara.route.maps.directions.guide.admob;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.dratara.route.maps.directions.guide.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BillingUtilsIAP {

    /**
     * Shared by every instance and created only once, so later instances reuse the first client
     * and the listener built with it.
     */
    public static BillingClient billingClient = null;
    /**
     * Becomes true only when setup returns OK and goes back to false on disconnect; purchase and
     * subscribe check it before they query product details.
     */
    public static Boolean isBillingReady = false;
    public static PurchasesUpdatedListener purchaseUpdateListener;
    /**
     * Product ids that are matched against each purchase's SKU list: LIFETIME is queried as an
     * in-app product, the other two as subscriptions.
     */
    public static final String LIFETIME = "remove_ads";
    public static final String YEARLY_SUB = "year_sub";
    public static final String MONTHLY_SUB = "mon_sub";

    /**
     * App-wide premium flag; within this class only the constructor can set it back to false, by
     * reading a stored false.
     */
    public static boolean isPremium = false;

    public BillingUtilsIAP(final Context context) {

        new SharedPrefs();
        // The cached value is read first, so premium state is known before the asynchronous
        // billing connection finishes.
        isPremium = SharedPrefs.Companion.getBoolean(context, "inApp");
        // Because the guard is on the static client, the listener below captures only the context
        // given to the first constructor.
        if (billingClient == null) {

            purchaseUpdateListener = new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                    Log.i("BillingTag", "getOldPurchases: in Listener");
                    // A purchase list is processed only with an OK result and a non-null list; a
                    // cancel or any other code is only logged.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && purchases != null) {

                        for (Purchase purchase : purchases) {
                            handlePurchase(context, purchase);
                        }
                    } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                        // Handle an error caused by a user cancelling the purchase flow.
                        Log.i("BillingTag", "getOldPurchases: User Cancelled");
                    } else {
                        // Handle any other error codes.
                        Log.i("BillingTag", "getOldPurchases: Other Error");

                    }
                }
            };

            // Pending purchases are allowed through, but handlePurchase ignores them until their
            // state is PURCHASED.
            billingClient = BillingClient.newBuilder(context).setListener(purchaseUpdateListener).enablePendingPurchases().build();
            setupConnection(context);

        }
    }

    /**
     * Runs after setup succeeds and restores premium from purchases the client already holds,
     * in-app first and then subscriptions; any match stores "inApp" as true, and finding no match
     * leaves both isPremium and the stored flag unchanged.
     */
    private void getOldPurchases(Context context) {
        Purchase.PurchasesResult queryPurchase = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        List<Purchase> queryPurchases = queryPurchase.getPurchasesList();
        if (queryPurchases != null) {
            for (Purchase purchase : queryPurchases) {
                if (purchase.getSkus().contains(LIFETIME)) {
                    isPremium = true;
                    new SharedPrefs();
                    SharedPrefs.Companion.savePref( context,"inApp", true);
                    Log.i("BillingTag", "getOldPurchases: premium");
                }
            }
        }

        // A second query is needed because queryPurchases takes one SKU type per call.
        Purchase.PurchasesResult queryPurchase2 = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
        List<Purchase> queryPurchases2 = queryPurchase2.getPurchasesList();
        if (queryPurchases2 !=null){
            for (Purchase purchase : queryPurchases2) {
                if (purchase.getSkus().contains(MONTHLY_SUB) || purchase.getSkus().contains(YEARLY_SUB)){
                    isPremium = true;
                    new SharedPrefs();
                    SharedPrefs.Companion.savePref( context,"inApp",true);

                }
            }
        }
    }

    /**
     * Example: a PURCHASED purchase whose SKUs contain "year_sub" sets isPremium, saves "inApp" as
     * true, and sends an acknowledgement unless one was already sent.
     */
    private void handlePurchase(Context context, Purchase purchases) {

        AcknowledgePurchaseResponseListener acknowledgeListener = billingResult -> {
            Log.i("BillingTag", "getOldPurchases: Acknowledge");

        };

        if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (purchases.getSkus().contains(LIFETIME) || purchases.getSkus().contains(MONTHLY_SUB) || purchases.getSkus().contains(YEARLY_SUB)) {
                isPremium = true;
                new SharedPrefs();
                SharedPrefs.Companion.savePref( context,"inApp",true);
                Log.i("BillingTag", "handlePurchase: premium");
            }

            // This check runs for every completed purchase, including one whose SKUs match none of
            // the three ids; a purchase that is already acknowledged skips the call.
            if (!purchases.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchases.getPurchaseToken())
                                .build();


                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
            }

        }
    }

    /**
     * The connection is asynchronous and its callbacks set isBillingReady; it is called from the
     * constructor and again by purchase or subscribe when billing is not ready.
     */
    private void setupConnection(Context context) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // Try to restart the connection on the next request to
                // Google Play by calling the startConnection() method.
                Log.i("BillingTag", "onBillingServiceDisconnected: Setup Connection Failed");
                isBillingReady = false;
            }

            @Override
            public void onBillingSetupFinished(@NotNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isBillingReady = true;
                    Log.i("BillingTag", "onBillingServiceDisconnected: Setup Connection");
                    // Restore earlier purchases:
                    getOldPurchases(context);
                }
            }
        });
    }



    /**
     * The SKU list holds only LIFETIME; its details are fetched asynchronously and the first
     * result starts the flow from activity. An empty result launches nothing, and the outcome
     * arrives later through purchaseUpdateListener.
     */
    public void purchase(Activity activity, String subId) {
        if (isBillingReady) {
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add(LIFETIME);
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

            billingClient.querySkuDetailsAsync(params.build(),
                    (billingResult, skuDetailsList) -> {
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetailsList.get(0))
                                    .build();

                            BillingResult responseCode = billingClient.launchBillingFlow(activity, flowParams);
                            if (responseCode.getResponseCode() != BillingClient.BillingResponseCode.OK){
                                Log.i("BillingTag", "getOldPurchases: Please try Again Later1");
                            }

                        }
                    });
        } else {
            Log.i("BillingTag", "getOldPurchases: Please try Again Later2");
            // This reconnect launches no flow, so the user has to start the purchase again after
            // setup completes.
            setupConnection(activity);
        }
    }

    /**
     * Works like purchase, but subId is queried as a SUBS product; handlePurchase grants premium
     * only if it is MONTHLY_SUB or YEARLY_SUB.
     */
    public void subscribe(Activity activity, String subId) {
        if (isBillingReady) {
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add(subId);
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);

            billingClient.querySkuDetailsAsync(params.build(),
                    (billingResult, skuDetailsList) -> {
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetailsList.get(0))
                                    .build();

                            BillingResult responseCode = billingClient.launchBillingFlow(activity, flowParams);
                            if (responseCode.getResponseCode() != BillingClient.BillingResponseCode.OK){
                                Log.i("BillingTag", "getOldPurchases: Please try Again Later1");
                            }
                        }
                    });
        } else {
            Log.i("BillingTag", "getOldPurchases: Please try Again Later2");
            // Same reconnect as in purchase; the requested subscription flow is not started once
            // the connection is ready.
            setupConnection(activity);
        }
    }
}
