// Stand-in for the StartApp SDK's NativeAdDetails (com.startapp.android.publish.ads.nativead), which cannot be had here.
package com.startapp.android.publish.ads.nativead;

import android.view.View;

public interface NativeAdDetails {
    String getTitle();

    String getImageUrl();

    void registerViewForInteraction(View view);
}
