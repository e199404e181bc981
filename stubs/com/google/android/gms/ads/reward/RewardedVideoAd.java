// Stand-in for the Google Mobile Ads SDK's RewardedVideoAd (com.google.android.gms.ads.reward), which cannot be had here.
package com.google.android.gms.ads.reward;

import android.content.Context;

public final class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void resume(Context context) {}

    public void pause(Context context) {}

    public void destroy(Context context) {
        listener = null;
    }
}
