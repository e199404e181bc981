/*
 * Purchase dialog texts, gif and price text, read by Gson from JSON keys.
 */
package app.data2

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string when its key is missing.
 */
class PurchaseDialogInfo(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("message")
        val message: String = "",
        @SerializedName("button")
        val button: String = "",
        @SerializedName("gif")
        val gif: String = "",
        @SerializedName("button_message")
        val buttonMessage: String = "",
        @SerializedName("price_text")
        val priceText: String = ""
)
