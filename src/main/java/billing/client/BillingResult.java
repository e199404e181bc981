package billing.client;

import java.util.Collections;
import java.util.List;

public final class BillingResult {

    public static final int SERVICE_DISCONNECTED = -1;
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ERROR = 6;

    public final int responseCode;
    // The owned purchases, when this is the answer to a purchases query
    public final List<PurchasesResult> purchases;

    public BillingResult(int responseCode, List<PurchasesResult> purchases) {
        this.responseCode = responseCode;
        this.purchases = purchases != null ? purchases : Collections.<PurchasesResult>emptyList();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public List<PurchasesResult> getPurchasesList() {
        return purchases;
    }
}
