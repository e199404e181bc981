package billing.client;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(PurchaseQueryResult result);
}
