package billing.client;

import java.util.List;
import java.util.concurrent.Callable;

public final class QueryPurchasesTask implements Callable {

    public final BillingClientImpl client;
    public final String skuType;
    public final List skus;
    public final String token;
    public final SkuDetailsResponseListener listener;

    public QueryPurchasesTask(BillingClientImpl client, String skuType, List skus, String token, SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.token = token;
        this.listener = listener;
    }

    @Override
    public final Object call() throws Exception {
        PurchaseQueryResult.Builder builder = client.querySkuDetails(skuType, skus, token);
        BillingClientImpl.postResult(client, new QueryPurchasesCallback(this, builder));
        return null;
    }
}
