package billing.client;

// One purchase as the store reports it
public final class PurchasesResult {

    public final String sku;
    public final String purchaseToken;
    public boolean acknowledged;

    public PurchasesResult(Builder builder) {
        sku = builder.sku;
        purchaseToken = builder.purchaseToken;
        acknowledged = builder.acknowledged;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public static final class Builder {

        public String sku;
        public String purchaseToken;
        public boolean acknowledged;

        public Builder setSku(String sku) {
            this.sku = sku;
            return this;
        }

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public Builder setAcknowledged(boolean acknowledged) {
            this.acknowledged = acknowledged;
            return this;
        }

        public PurchasesResult build() {
            return new PurchasesResult(this);
        }
    }
}
