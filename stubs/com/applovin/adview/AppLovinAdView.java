// Stand-in for the AppLovin SDK's AppLovinAdView (com.applovin.adview), which cannot be had here:
// an empty view that loads through the SDK's ad service, so every load reports "no fill" to the listener.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinAdView extends FrameLayout {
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
        AppLovinSdk.getInstance(getContext()).getAdService().loadNextAd(size, adLoadListener);
    }
}
