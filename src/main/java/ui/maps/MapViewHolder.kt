/*
 * Binds one map into a list row, shows its marker when selected is true, and passes row taps to
 * the listener along with that map.
 */
package ui.maps

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ItemMapBinding
import app.data2.MapItem

class MapViewHolder(val binding: ItemMapBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(map: MapItem, selected: Boolean, listener: (MapItem) -> Unit) {
        binding.item = map
        binding.visible = selected
        binding.container.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        listener.invoke(map)
                    }
                }
        )
        // Applies the bindings now, so a recycled row does not briefly show the previous map.
        binding.executePendingBindings()
    }
}
