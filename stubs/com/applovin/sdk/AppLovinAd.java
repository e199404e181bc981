// Stand-in for the AppLovin SDK's AppLovinAd (com.applovin.sdk), which cannot be had here.
package com.applovin.sdk;

public interface AppLovinAd {
}
