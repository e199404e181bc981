package billing.client;

// Hands the result of a QueryPurchasesTask to its listener on the main thread
public final class QueryPurchasesCallback implements Runnable {

    public final QueryPurchasesTask task;
    public final PurchaseQueryResult.Builder builder;

    public QueryPurchasesCallback(QueryPurchasesTask task, PurchaseQueryResult.Builder builder) {
        this.task = task;
        this.builder = builder;
    }

    @Override
    public final void run() {
        task.listener.onSkuDetailsResponse(builder.build());
    }
}
