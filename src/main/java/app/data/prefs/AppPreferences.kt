/*
 * Persists the app version, legal links, purchase dialog text and ad keys in SharedPreferences
 * injected through Koin. Each save writes its keys through one editor and applies them in the
 * background; getPurchaseInfo rebuilds the dialog info from the keys savePurchaseInfo writes.
 */
package app.data.prefs

import android.content.SharedPreferences
import app.data2.AdKeys
import app.data2.LegalInfo
import app.data2.PurchaseDialogInfo
import org.koin.core.KoinComponent
import org.koin.core.inject

class AppPreferences : AppSettings, KoinComponent {

    private val preferences: SharedPreferences by inject()

    /**
     * apply() writes to disk in the background, yet a read right after already sees the new value.
     */
    override fun saveVersion(version: String) = preferences.edit().putString("version", version).apply()

    /**
     * Null until saveVersion has run once.
     */
    override fun getVersion() = preferences.getString("version", null)

    override fun savePurchaseInfo(info: LegalInfo, purchaseInfo: PurchaseDialogInfo) {
        preferences.edit()
            .putString("privacy", info.privacy)
            .putString("terms", info.terms)
            .putString("title", purchaseInfo.title)
            .putString("message", purchaseInfo.message)
            .putString("button", purchaseInfo.button)
            .putString("gif", purchaseInfo.gif)
            .putString("button_message", purchaseInfo.buttonMessage)
            .putString("price_text", purchaseInfo.priceText)
            .apply()
    }

    override fun saveAdsInfo(adsInfo: AdKeys) {
        preferences.edit()
            .putString("admob_app_key", adsInfo.admobAppKey)
            .putString("admob_banner_key", adsInfo.admobBannerKey)
            .putString("admob_interstitial_key", adsInfo.admobInterstitialKey)
            .putString("admob_rewarded_key", adsInfo.admobRewardedKey)
            .putString("startapp_app_key", adsInfo.startAppKey)
            .apply()
    }

    /**
     * Unsaved keys come back as empty strings; the values are passed by position, so their order
     * must match the PurchaseDialogInfo constructor.
     */
    override fun getPurchaseInfo(): PurchaseDialogInfo {
        return PurchaseDialogInfo(
            preferences.getString("title", "") ?: "",
            preferences.getString("message", "") ?: "",
            preferences.getString("button", "") ?: "",
            preferences.getString("gif", "") ?: "",
            preferences.getString("button_message", "") ?: "",
            preferences.getString("price_text", "") ?: ""
        )
    }
}
