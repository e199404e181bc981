// Stand-in for the AppLovin SDK's AppLovinInterstitialAd (com.applovin.adview), which cannot be had here:
// its dialog never gets an ad here, so it shows nothing.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd {
    private AppLovinInterstitialAd() {}

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new Dialog();
    }

    private static final class Dialog implements AppLovinInterstitialAdDialog {
        private AppLovinAdDisplayListener listener;

        @Override
        public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
            this.listener = listener;
        }

        @Override
        public void showAndRender(AppLovinAd ad) {
            // No ad is ever loaded here, so there is nothing to show.
        }
    }
}
