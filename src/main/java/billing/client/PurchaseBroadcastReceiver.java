package billing.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;

import billing.util.BillingHelper;

public final class PurchaseBroadcastReceiver extends BroadcastReceiver {

    // Whether the receiver is currently registered
    public boolean registered;

    public final PurchaseUpdatesRegistry manager;
    public final PurchasesUpdatedListener listener;

    public PurchaseBroadcastReceiver(PurchaseUpdatesRegistry manager, PurchasesUpdatedListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public final void register(Context context, IntentFilter filter) {
        if (!registered) {
            context.registerReceiver(PurchaseUpdatesRegistry.getReceiver(manager), filter);
            registered = true;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BillingResult billingResult = BillingHelper.getBillingResultFromIntent(intent, "BillingBroadcastManager");
        List<PurchasesResult> purchases = BillingHelper.extractPurchases(intent.getExtras());
        listener.onPurchasesUpdated(billingResult, purchases);
    }

    public PurchaseBroadcastReceiver(PurchaseUpdatesRegistry manager, PurchasesUpdatedListener listener, ReceiverMarker marker) {
        this(manager, listener);
    }

    public final void unregister(Context context) {
        if (registered) {
            context.unregisterReceiver(PurchaseUpdatesRegistry.getReceiver(manager));
            registered = false;
        } else {
            BillingHelper.logWarn("BillingBroadcastManager", "Receiver is not registered.");
        }
    }

    public static PurchasesUpdatedListener getListener(PurchaseBroadcastReceiver receiver) {
        return receiver.listener;
    }
}
