// Stand-in for the StartApp SDK's StartAppAd (com.startapp.android.publish.adsCommon), which cannot be had here:
// every load reports failure to the listener, and showing with nothing loaded reports "not displayed".
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC
    }

    public StartAppAd(Context context) {}

    public static void disableSplash() {}

    public void loadAd(AdMode adMode, final AdEventListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailedToReceiveAd(StartAppAd.this);
            }
        });
    }

    public void showAd(final AdDisplayListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.adNotDisplayed(StartAppAd.this);
            }
        });
    }
}
