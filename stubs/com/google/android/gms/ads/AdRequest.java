// Stand-in for the Google Mobile Ads SDK's AdRequest (com.google.android.gms.ads), which cannot be had here.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public Builder() {}

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
