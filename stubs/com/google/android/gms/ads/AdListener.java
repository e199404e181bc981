// Stand-in for the Google Mobile Ads SDK's AdListener (com.google.android.gms.ads), which cannot be had here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(int errorCode) {}
}
