/*
 * Shows MapItem suggestions in a RecyclerView. Each row gets its own inflated binding, and
 * SuggestionViewHolder receives the row's item together with the shared click callback.
 */
package app.ui.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ItemSuggestionBinding
import app.data2.MapItem

class SuggestionAdapter(private val clickListener: (MapItem) -> Unit) :
    RecyclerView.Adapter<SuggestionViewHolder>() {

    /**
     * Replacing the list redraws every row, because no diff is computed between the old and new
     * lists.
     */
    var items: List<MapItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bind(items[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val binding = ItemSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestionViewHolder(binding)
    }
}
