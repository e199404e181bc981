/*
 * Feeds a mixed list of maps and native ads into a RecyclerView. getItemViewType picks a type code
 * from each item's class, onCreateViewHolder inflates the matching row for that code, and
 * onBindViewHolder casts both the holder and the item by the same code. Map rows share the click
 * listener, and their marker shows when the adapter is not interactive.
 */
package ui.maps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.AdMobItemBinding
import app.binding.layout.ItemAdStartBinding
import app.binding.layout.ItemMapBinding
import com.google.android.gms.ads.formats.UnifiedNativeAd
import app.data2.MapItem
import com.startapp.android.publish.ads.nativead.NativeAdDetails

class MapsAdapter(val interactive: Boolean, val clickListener: (MapItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = listOf<Any>()
    override fun getItemCount(): Int = items.size

    /**
     * Codes are MapItem 0, NativeAdDetails 1 and anything else 2. Items that fall to 2 must be
     * UnifiedNativeAd, or the cast in onBindViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is MapItem -> 0
            is NativeAdDetails -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            2 -> (holder as UnifiedAdViewHolder).bind(items[position] as UnifiedNativeAd)
            1 -> (holder as StartAdViewHolder).bind(items[position] as NativeAdDetails)
            0 -> (holder as MapViewHolder).bind(items[position] as MapItem, !interactive, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> MapViewHolder(ItemMapBinding.inflate(layoutInflater, parent, false))
            1 -> StartAdViewHolder(ItemAdStartBinding.inflate(layoutInflater, parent, false))
            else -> UnifiedAdViewHolder(AdMobItemBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * A negative removedPosition swaps in the whole list. Otherwise only removal and range-change
     * notices are sent: removedPosition 2 rebinds rows from 2 onward.
     */
    fun updateItems(newList: List<Any>, removedPosition: Int) {
        if (removedPosition < 0) {
            items = newList
            notifyDataSetChanged()
        } else {
            notifyItemRemoved(removedPosition)
            notifyItemRangeChanged(removedPosition, newList.size)
        }
    }
}
