// Stand-in for the side of the billing client that talks to Google Play's billing service, which
// cannot be had here. It answers as the store does for a user who has paid nothing: the connection
// is set up, no purchase is owned, and a purchase flow ends without a purchase (a PURCHASES_UPDATED
// broadcast with USER_CANCELED). Only a test's own call to grantPurchase makes it own a purchase.
package billing.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import billing.util.BillingHelper;

public final class BillingClientImpl extends BillingClient {

    // The store's purchases, one account per installed app
    private static final Map<Context, List<PurchasesResult>> OWNED = new WeakHashMap<>();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final PurchaseUpdatesRegistry registry;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public BillingClientImpl(String version, boolean pendingPurchasesEnabled, int mode, Context context,
                             PurchasesUpdatedListener listener, int flags) {
        this.context = context;
        this.registry = new PurchaseUpdatesRegistry(context, listener);
    }

    // For tests only: the store records a purchase of sku for this app
    public static void grantPurchase(Context context, String sku) {
        owned(context).add(new PurchasesResult.Builder().setSku(sku).setPurchaseToken(UUID.randomUUID().toString()).build());
    }

    private static synchronized List<PurchasesResult> owned(Context context) {
        Context app = context.getApplicationContext();
        List<PurchasesResult> purchases = OWNED.get(app);
        if (purchases == null) {
            purchases = new ArrayList<>();
            OWNED.put(app, purchases);
        }
        return purchases;
    }

    public static void postResult(BillingClientImpl client, Runnable result) {
        client.handler.post(result);
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        registry.registerReceiver();
        ready = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(new BillingResult(BillingResult.OK, null));
            }
        });
    }

    @Override
    public void endConnection() {
        registry.unregisterReceiver();
        ready = false;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public BillingResult queryPurchases(String skuType) {
        if (!ready) {
            return new BillingResult(BillingResult.SERVICE_DISCONNECTED, null);
        }
        return new BillingResult(BillingResult.OK, new ArrayList<>(owned(context)));
    }

    @Override
    public PurchasesResult.Builder queryPurchaseHistory(String skuType) {
        PurchasesResult.Builder latest = new PurchasesResult.Builder();
        for (PurchasesResult purchase : owned(context)) {
            latest.setSku(purchase.sku).setPurchaseToken(purchase.purchaseToken).setAcknowledged(purchase.acknowledged);
        }
        return latest;
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        EXECUTOR.submit(new QueryPurchasesTask(this, params.skuType, params.skus, context.getPackageName(), listener));
    }

    // Runs on the client's worker thread; every sku asked for is on sale
    public PurchaseQueryResult.Builder querySkuDetails(String skuType, List skus, String token) {
        List<String> details = new ArrayList<>();
        for (Object sku : skus) {
            details.add((String) sku);
        }
        return new PurchaseQueryResult.Builder().setResponseCode(ready ? BillingResult.OK : BillingResult.SERVICE_DISCONNECTED)
                .setSkuDetailsList(details);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams billingFlowParams) {
        // Nothing is bought: the flow ends as if the user had closed it
        Intent update = new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .putExtra(BillingHelper.RESPONSE_CODE, BillingResult.USER_CANCELED);
        activity.sendBroadcast(update);
        return new BillingResult(BillingResult.OK, null);
    }

    @Override
    public void acknowledgePurchase(BillingParams params, final BillingResultListener listener) {
        int code = BillingResult.ERROR;
        for (PurchasesResult purchase : owned(context)) {
            if (purchase.purchaseToken.equals(params.getType())) {
                purchase.acknowledged = true;
                code = BillingResult.OK;
            }
        }
        final BillingResult result = new BillingResult(code, null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingResult(result);
            }
        });
    }
}
