package billing.util;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import billing.client.BillingResult;
import billing.client.PurchasesResult;

// Reads the store's purchases-updated broadcast
public final class BillingHelper {

    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    // One JSON object a purchase: productId, purchaseToken, acknowledged
    public static final String PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";

    public static BillingResult getBillingResultFromIntent(Intent intent, String tag) {
        if (intent == null) {
            logWarn(tag, "Got null intent!");
            return new BillingResult(BillingResult.ERROR, null);
        }
        return new BillingResult(intent.getIntExtra(RESPONSE_CODE, BillingResult.ERROR), null);
    }

    public static List<PurchasesResult> extractPurchases(Bundle extras) {
        List<PurchasesResult> purchases = new ArrayList<>();
        ArrayList<String> data = extras != null ? extras.getStringArrayList(PURCHASE_DATA_LIST) : null;
        if (data == null) {
            return purchases;
        }
        for (String json : data) {
            try {
                JSONObject purchase = new JSONObject(json);
                purchases.add(new PurchasesResult.Builder()
                        .setSku(purchase.getString("productId"))
                        .setPurchaseToken(purchase.getString("purchaseToken"))
                        .setAcknowledged(purchase.optBoolean("acknowledged"))
                        .build());
            } catch (JSONException e) {
                logWarn("BillingHelper", "Got an exception trying to decode the purchase: " + e);
            }
        }
        return purchases;
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }
}
