package billing.client;

public final class BillingParams {

    public String sku;
    public String type;

    public BillingParams() {
    }

    @Deprecated
    public final String getSku() {
        return sku;
    }

    public final String getType() {
        return type;
    }

    public static Builder newBuilder() {
        return new Builder(null);
    }

    public BillingParams(ParamsMarker marker) {
        this();
    }

    public static String setSku(BillingParams params, String sku) {
        params.sku = sku;
        return sku;
    }

    public static String setType(BillingParams params, String type) {
        params.type = type;
        return type;
    }

    /**
     * Builder for {@link BillingParams}. <br/>
     * When the <strong>build</strong> function is called a new BillingParams object
     * is created and the collected params are assigned to it.
     * */
    public static final class Builder {

        public String sku;
        public String type;

        public Builder() {
        }

        public final Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder(ParamsMarker marker) {
            this();
        }

        public final BillingParams build() {
            BillingParams params = new BillingParams(null);
            BillingParams.setSku(params, this.sku);
            BillingParams.setType(params, this.type);
            return params;
        }
    }
}
