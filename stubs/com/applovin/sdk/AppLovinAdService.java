// Stand-in for the AppLovin SDK's AppLovinAdService (com.applovin.sdk), which cannot be had here:
// every load reports "no fill" to the listener.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AppLovinAdService {
    private static final int NO_FILL = 204;

    AppLovinAdService() {}

    public void loadNextAd(AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.failedToReceiveAd(NO_FILL);
            }
        });
    }
}
