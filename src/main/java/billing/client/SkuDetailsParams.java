package billing.client;

import java.util.List;

public final class SkuDetailsParams {

    public final String skuType;
    public final List<String> skus;

    public SkuDetailsParams(String skuType, List<String> skus) {
        this.skuType = skuType;
        this.skus = skus;
    }
}
