/*
 * Binds a native ad into its row, registers the ad layout with the ad for interactions, and
 * applies the bindings at once.
 */
package ui.maps

import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.ItemAdStartBinding
import com.startapp.android.publish.ads.nativead.NativeAdDetails

class StartAdViewHolder(val binding: ItemAdStartBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(ad: NativeAdDetails) {
        binding.adDetails = ad
        ad.registerViewForInteraction(binding.layoutAd)
        binding.executePendingBindings()
    }

}
