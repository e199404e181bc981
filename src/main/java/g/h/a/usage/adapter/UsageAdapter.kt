/*
 * Lists usage items with a divider between each pair. Even positions are usage rows and odd
 * positions are dividers.
 */
package g.h.a.usage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ItemDividerBinding
import app.binding.layout.ItemUsageBinding
import app.data2.UsageItem

class UsageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws all rows.
     */
    var usageItems = ArrayList<UsageItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // usage rows are interleaved with dividers
    override fun getItemCount() = if (usageItems.isEmpty()) 0 else usageItems.size * 2 - 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // View type 1 is a usage row, and any other type gets a divider.
        return if (viewType == 1) {
            UsageViewHolder(ItemUsageBinding.inflate(inflater, parent, false))
        } else {
            DividerViewHolder(ItemDividerBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With three items there are five positions: 0, 2 and 4 are rows, and 1 and 3 are
        // dividers.
        return if (position % 2 == 0) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 1) {
            holder as UsageViewHolder
            // Halving the position skips the dividers, so position 4 shows usageItems[2]. Dividers
            // are not bound.
            holder.bind(usageItems[position / 2])
        }
    }

    companion object
}
