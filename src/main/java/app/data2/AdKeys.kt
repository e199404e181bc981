/*
 * Holds the ad network keys from the config JSON, where each @SerializedName gives the JSON key
 * and a missing key leaves an empty string.
 */
package app.data2

import com.google.gson.annotations.SerializedName

class AdKeys(
        @SerializedName("admob_app_key")
        val admobAppKey: String = "",
        @SerializedName("admob_banner_key")
        val admobBannerKey: String = "",
        @SerializedName("admob_interstitial_key")
        val admobInterstitialKey: String = "",
        @SerializedName("admob_rewarded_key")
        val admobRewardedKey: String = "",
        @SerializedName("startapp_app_key")
        val startAppKey: String = ""
)
