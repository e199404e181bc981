// Stand-in for the AppLovin SDK's AppLovinAdSize (com.applovin.sdk), which cannot be had here.
package com.applovin.sdk;

public final class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();

    private AppLovinAdSize() {}
}
