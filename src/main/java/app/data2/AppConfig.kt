/*
 * Top-level config that Gson fills from JSON: legal info, the map list under "content", usage
 * items, purchase dialog texts and ad keys.
 */
package app.data2

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty object or list, so a section missing from JSON never reads
 * as null.
 */
class AppConfig(
        @SerializedName("info")
        val info: LegalInfo = LegalInfo(),
        @SerializedName("content")
        val maps: MutableList<MapItem> = ArrayList(),
        @SerializedName("usages")
        val usages: MutableList<UsageItem> = ArrayList(),
        @SerializedName("dialog_purchase")
        val purchaseInfo: PurchaseDialogInfo = PurchaseDialogInfo(),
        @SerializedName("ad_keys")
        val adsInfo: AdKeys = AdKeys()
)
