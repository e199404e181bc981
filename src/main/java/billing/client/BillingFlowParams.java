package billing.client;

public final class BillingFlowParams {

    public final String sku;

    public BillingFlowParams(String sku) {
        this.sku = sku;
    }
}
