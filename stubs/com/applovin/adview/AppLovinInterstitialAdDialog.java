// Stand-in for the AppLovin SDK's AppLovinInterstitialAdDialog (com.applovin.adview), which cannot be had here.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public interface AppLovinInterstitialAdDialog {
    void setAdDisplayListener(AppLovinAdDisplayListener listener);

    void showAndRender(AppLovinAd ad);
}
