// Stand-in for the Google Mobile Ads SDK's AdView (com.google.android.gms.ads), which cannot be had here:
// an empty view; every load reports "no fill" to the listener, as the SDK does with no ad to serve.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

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

    // Drops the listener, as the SDK drops its loader
    public void destroy() {
        adListener = null;
    }
}
