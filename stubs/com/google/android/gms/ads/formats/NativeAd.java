// Stand-in for the Google Mobile Ads SDK's NativeAd (com.google.android.gms.ads.formats), which cannot be had here.
package com.google.android.gms.ads.formats;

import android.net.Uri;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Uri getUri();
    }
}
