// Stand-in for the Google Mobile Ads SDK's AdSize (com.google.android.gms.ads), which cannot be had here.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    // -1 = full width, -2 = automatic height.
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
