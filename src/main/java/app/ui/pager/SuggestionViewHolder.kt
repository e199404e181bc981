/*
 * Binds one MapItem to a suggestion card and reports taps on the card with that item.
 */
package app.ui.pager

import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ItemSuggestionBinding
import app.data2.MapItem

class SuggestionViewHolder(private val binding: ItemSuggestionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(map: MapItem, clickListener: (MapItem) -> Unit) {
        binding.item = map
        binding.card.setOnClickListener {
            clickListener.invoke(map)
        }
        // Applies pending bindings now instead of on the next frame.
        binding.executePendingBindings()
    }
}
