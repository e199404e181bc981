// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd (com.google.android.gms.ads.formats), which cannot be had here.
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class UnifiedNativeAd {
    public abstract List<NativeAd.Image> getImages();

    public abstract String getBody();
}
