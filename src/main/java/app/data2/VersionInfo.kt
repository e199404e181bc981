/*
 * Wraps a version string read from the JSON "version" key.
 */
package app.data2

import com.google.gson.annotations.SerializedName

class VersionInfo(
        @SerializedName("version")
        val version: String = ""
)
