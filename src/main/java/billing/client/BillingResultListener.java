package billing.client;

public interface BillingResultListener {

    /**
     * Receives the result of a request.
     *
     * @param billingResult The final result of the operation.
     */
    void onBillingResult(BillingResult billingResult);
}
