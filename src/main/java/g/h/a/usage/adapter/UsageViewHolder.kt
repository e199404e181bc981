/*
 * Binds one usage item and a numbered step label to its row.
 */
package g.h.a.usage.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ItemUsageBinding
import com.redstone.maps.house.lucky.block.R
import app.data2.UsageItem

class UsageViewHolder(private val binding: ItemUsageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(usage: UsageItem) {
        binding.usage = usage
        // Rows sit at even positions, so position 4 gives step 3.
        binding.label = binding.root.context.getString(R.string.step, adapterPosition / 2 + 1)
        binding.executePendingBindings()
    }
}
