package billing.client;

import java.util.List;

// The answer to a sku details query: the skus the store sells among those asked for
public final class PurchaseQueryResult {

    public final int responseCode;
    public final List<String> skuDetailsList;

    public PurchaseQueryResult(int responseCode, List<String> skuDetailsList) {
        this.responseCode = responseCode;
        this.skuDetailsList = skuDetailsList;
    }

    public static final class Builder {

        public int responseCode;
        public List<String> skuDetailsList;

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setSkuDetailsList(List<String> skuDetailsList) {
            this.skuDetailsList = skuDetailsList;
            return this;
        }

        public PurchaseQueryResult build() {
            return new PurchaseQueryResult(responseCode, skuDetailsList);
        }
    }
}
