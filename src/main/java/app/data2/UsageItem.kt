/*
 * Usage text and image from JSON, while Gson never serializes the transient index.
 */
package app.data2

import com.google.gson.annotations.SerializedName

class UsageItem(
        @Transient var index: Int = 0,
        @SerializedName("text")
        var text: String = "",
        @SerializedName("image")
        var image: String = ""
)
