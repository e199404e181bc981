// Stand-in for the StartApp SDK's AdEventListener (com.startapp.android.publish.adsCommon.adListeners), which cannot be had here.
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
