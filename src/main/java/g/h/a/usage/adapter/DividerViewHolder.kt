/*
 * Plain holder for a divider row, which has no data to bind.
 */
package g.h.a.usage.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ItemDividerBinding

class DividerViewHolder(binding: ItemDividerBinding) : RecyclerView.ViewHolder(binding.root)
