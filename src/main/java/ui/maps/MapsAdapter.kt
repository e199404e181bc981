package ui.maps

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.layout.AdMobItemBinding
import app.binding.layout.ItemAdStartBinding
import app.binding.layout.ItemMapBinding
import com.google.android.gms.ads.formats.UnifiedNativeAd
import app.data2.MapItem as Map
import com.startapp.android.publish.ads.nativead.NativeAdDetails

class MapsAdapter(val interactive: Boolean, val clickListener: (Map) -> Unit) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    var items = listOf<Any>()
    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Map -> 0
            is NativeAdDetails -> 1
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            2 -> (holder as UnifiedAdViewHolder).bind(items[position] as UnifiedNativeAd)
            1 -> (holder as StartAdViewHolder).bind(items[position] as NativeAdDetails)
            0 -> (holder as MapViewHolder).bind(items[position] as Map, !interactive, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> MapViewHolder(ItemMapBinding.inflate(layoutInflater, parent, false))
            1 -> StartAdViewHolder(ItemAdStartBinding.inflate(layoutInflater, parent, false))
            else -> UnifiedAdViewHolder(AdMobItemBinding.inflate(layoutInflater, parent, false))
        }
    }

    fun updateItems(newList: List<Any>, insertAt: Int) {
        if (insertAt < 0) {
            items = newList
            notifyDataSetChanged()
        } else {
            notifyItemRemoved(insertAt)
            notifyItemRangeChanged(insertAt, newList.size)
        }
    }
}
