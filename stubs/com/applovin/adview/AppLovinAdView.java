// Stand-in for the AppLovin SDK's AppLovinAdView (com.applovin.adview), which cannot be had here:
// an empty view; every load reports "no fill" to the listener.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

public final class AppLovinAdView extends FrameLayout {
    private static final int NO_FILL = 204;

    private final AppLovinAdSize size;
    private AppLovinAdLoadListener adLoadListener;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        this.size = size;
    }

    public void setAdLoadListener(AppLovinAdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    public void loadNextAd() {
        final AppLovinAdLoadListener listener = adLoadListener;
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
