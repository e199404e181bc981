/*
 * Describes one map entry that Gson reads from JSON and Android passes between components as a
 * Parcelable. Gson skips the transient favoriteTime, but the parcel still carries it.
 */
package app.data2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode also compare favoriteTime, so the same map with different
 * favorite times is unequal.
 */
data class MapItem(
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("resource_link")
        val resource: String,
        @SerializedName("text")
        val description: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("preview")
        val previewImages: List<String>,
        @Transient var favoriteTime: Long
): Parcelable {

    override fun toString(): String {
        return "Map(id=" + id + ", title=" + title + ", resource=" + resource + ", description=" + description +
                ", image=" + image + ", previewImages=" + previewImages + ", favoriteTime=" + favoriteTime + ")"
    }

    /**
     * Writes int, four strings, string list and long, and createFromParcel must read them back in
     * this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(resource)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeStringList(previewImages)
        parcel.writeLong(favoriteTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it is exposed as the static field that Android looks
     * up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MapItem> {
        override fun createFromParcel(parcel: Parcel): MapItem {
            // The !! calls throw if the parcel holds null for any string or for the list.
            return MapItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readLong())
        }

        override fun newArray(size: Int): Array<MapItem?> {
            return arrayOfNulls(size)
        }
    }
}
