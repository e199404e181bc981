// Stand-in for the StartApp SDK's StartAppSDK (com.startapp.android.publish.adsCommon), which cannot be had here.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public final class StartAppSDK {
    private StartAppSDK() {}

    public static void init(Activity activity, String appId, boolean returnAdsEnabled) {}
}
