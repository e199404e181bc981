// Stand-in for the AppLovin SDK's AppLovinIncentivizedInterstitial (com.applovin.adview), which cannot be had here.
package com.applovin.adview;

import android.content.Context;

public final class AppLovinIncentivizedInterstitial {
    private AppLovinIncentivizedInterstitial() {}

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }
}
