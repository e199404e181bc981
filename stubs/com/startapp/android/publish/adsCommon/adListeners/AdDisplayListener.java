// Stand-in for the StartApp SDK's AdDisplayListener (com.startapp.android.publish.adsCommon.adListeners), which cannot be had here.
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdDisplayListener {
    void adHidden(Ad ad);

    void adDisplayed(Ad ad);

    void adClicked(Ad ad);

    void adNotDisplayed(Ad ad);
}
