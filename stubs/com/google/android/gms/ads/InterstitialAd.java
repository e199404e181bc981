// Stand-in for the Google Mobile Ads SDK's InterstitialAd (com.google.android.gms.ads), which cannot be had here:
// every load reports "no fill" to the listener, so show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {}

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.answer(adListener);
    }

    public void show() {
        // Nothing is ever loaded, so there is nothing to show.
    }
}
