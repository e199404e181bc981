package com.lanmetra.houdom.util.billing;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Collections;
import java.util.List;

import billing.client.BillingClient;
import billing.client.BillingFlowParams;
import billing.client.BillingParams;
import billing.client.BillingResult;
import billing.client.PurchasesResult;
import billing.client.PurchasesUpdatedListener;
import billing.client.SkuDetailsParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Knows whether the user owns the premium subscription. The last known state is kept in the app's
 * preferences, so it is there at once; it is refreshed whenever the billing client answers.
 */
public class BillingManager implements PurchasesUpdatedListener {

    public static final String SUBSCRIPTION_SKU = "premium_subscription";
    private static final String SKU_TYPE = "subs";
    private static final String KEY_PURCHASED = "purchased";

    private final Activity activity;
    private final SharedPreferences preferences;
    private final BillingClient billingClient;
    private Function1<? super Boolean, Unit> purchaseCallback;

    public BillingManager(Activity activity) {
        this(activity, null);
    }

    // onReady runs once the purchase state is known
    public BillingManager(Activity activity, final Runnable onReady) {
        this.activity = activity;
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases2().build();
        billingClient.startConnection(billingResult -> {
            if (billingResult.getResponseCode() == BillingResult.OK) {
                queryPurchases();
            }
            if (onReady != null) {
                onReady.run();
            }
        });
    }

    public boolean isPurchased() {
        return preferences.getBoolean(KEY_PURCHASED, false);
    }

    // Owned already, or bought now through the store's purchase flow
    public void checkPurchase(Function1<? super Boolean, Unit> callback) {
        if (queryPurchases()) {
            callback.invoke(true);
            return;
        }
        purchaseCallback = callback;
        SkuDetailsParams params = new SkuDetailsParams(SKU_TYPE, Collections.singletonList(SUBSCRIPTION_SKU));
        billingClient.querySkuDetailsAsync(params, result -> {
            if (result.responseCode == BillingResult.OK && result.skuDetailsList.contains(SUBSCRIPTION_SKU)) {
                billingClient.launchBillingFlow(activity, new BillingFlowParams(SUBSCRIPTION_SKU));
            } else {
                onPurchasesUpdated(new BillingResult(result.responseCode, null), null);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<PurchasesResult> purchases) {
        boolean purchased = billingResult.getResponseCode() == BillingResult.OK && handlePurchases(purchases);
        if (purchased) {
            setPurchased(true);
        }
        if (purchaseCallback != null) {
            Function1<? super Boolean, Unit> callback = purchaseCallback;
            purchaseCallback = null;
            callback.invoke(purchased);
        }
    }

    private boolean queryPurchases() {
        BillingResult result = billingClient.queryPurchases(SKU_TYPE);
        if (result.getResponseCode() != BillingResult.OK) {
            return isPurchased();
        }
        boolean purchased = handlePurchases(result.getPurchasesList());
        setPurchased(purchased);
        return purchased;
    }

    // Acknowledges the subscription if it is among the purchases
    private boolean handlePurchases(List<PurchasesResult> purchases) {
        if (purchases == null) {
            return false;
        }
        for (PurchasesResult purchase : purchases) {
            if (SUBSCRIPTION_SKU.equals(purchase.getSku())) {
                if (!purchase.isAcknowledged()) {
                    BillingParams params = BillingParams.newBuilder().setType(purchase.getPurchaseToken()).build();
                    billingClient.acknowledgePurchase(params, ackResult -> {
                    });
                }
                return true;
            }
        }
        return false;
    }

    private void setPurchased(boolean purchased) {
        if (purchased != isPurchased()) {
            preferences.edit().putBoolean(KEY_PURCHASED, purchased).apply();
        }
    }
}
