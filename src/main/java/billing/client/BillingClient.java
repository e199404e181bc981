package billing.client;

import android.app.Activity;
import android.content.Context;

public abstract class BillingClient {

    public static Builder newBuilder(Context context) {
        return new Builder(context, null);
    }

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams billingFlowParams);

    public abstract void endConnection();

    public abstract void acknowledgePurchase(BillingParams params, BillingResultListener listener);

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract PurchasesResult.Builder queryPurchaseHistory(String skuType);

    public abstract BillingResult queryPurchases(String skuType);

    public abstract boolean isReady();

    // Builder that allows to easily create an instance of BillingClient
    public static final class Builder {

        public final Context context;

        public int mode = 0;

        public boolean pendingPurchasesEnabled;

        public int flags = 0;

        public PurchasesUpdatedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public final Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public final Builder enablePendingPurchases2() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public final BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            } else if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            } else if (pendingPurchasesEnabled) {
                return new BillingClientImpl(null, pendingPurchasesEnabled, mode, context, listener, flags);
            } else {
                throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            }
        }

        public Builder(Context context, EmptyHolder holder) {
            this(context);
        }
    }
}
