/*
 * Contract for saving and reading app settings: version, legal and purchase dialog text, and ad
 * keys.
 */
package app.data.prefs

import app.data2.AdKeys
import app.data2.LegalInfo
import app.data2.PurchaseDialogInfo

interface AppSettings {

    fun saveVersion(version: String)

    fun savePurchaseInfo(info: LegalInfo, purchaseInfo: PurchaseDialogInfo)

    fun saveAdsInfo(adsInfo: AdKeys)

    fun getVersion(): String?

    fun getPurchaseInfo(): PurchaseDialogInfo
}
