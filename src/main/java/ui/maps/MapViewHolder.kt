package ui.maps

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ItemMapBinding
import app.data2.MapItem as Map

class MapViewHolder(val binding: ItemMapBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(map: Map, selected: Boolean, listener: (Map) -> Unit) {
        binding.item = map
        binding.visible = selected
        binding.container.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        listener.invoke(map)
                    }
                }
        )
        binding.executePendingBindings()
    }
}
