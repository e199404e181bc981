// Stand-in for the Google Mobile Ads SDK's AdRequest (com.google.android.gms.ads), which cannot be had here:
// with no ad to serve, every request is answered "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdRequest {
    private static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    // Reports the request's answer to the listener on the main thread, as the SDK does
    void answer(final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public static final class Builder {
        public Builder() {}

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
