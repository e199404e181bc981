package billing.client;

import android.content.Context;
import android.content.IntentFilter;

public final class PurchaseUpdatesRegistry {

    public final PurchaseBroadcastReceiver receiver;
    public final Context context;

    public PurchaseUpdatesRegistry(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        receiver = new PurchaseBroadcastReceiver(this, listener, null);
    }

    public final void registerReceiver() {
        receiver.register(context, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
    }

    public final PurchasesUpdatedListener getListener() {
        return PurchaseBroadcastReceiver.getListener(receiver);
    }

    public final void unregisterReceiver() {
        receiver.unregister(context);
    }

    public static PurchaseBroadcastReceiver getReceiver(PurchaseUpdatesRegistry registry) {
        return registry.receiver;
    }
}
