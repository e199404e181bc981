/*
 * Privacy and terms strings from config JSON, empty when absent.
 */
package app.data2

import com.google.gson.annotations.SerializedName

class LegalInfo(
        @SerializedName("privacy")
        val privacy: String = "",
        @SerializedName("terms")
        val terms: String = ""
)
