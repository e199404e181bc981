// Stand-in for the StartApp SDK's Banner (com.startapp.android.publish.ads.banner), which cannot be had here:
// an empty view that, like the real banner, starts loading on creation; the load reports failure.
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class Banner extends FrameLayout {
    private BannerListener bannerListener;

    public Banner(Activity activity) {
        super(activity);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (bannerListener != null) {
                    bannerListener.onFailedToReceiveAd(Banner.this);
                }
            }
        });
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }
}
