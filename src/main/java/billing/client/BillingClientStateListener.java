package billing.client;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);
}
