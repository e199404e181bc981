/*
 * Fills an ad row from a native ad. The binding gets the ad, Glide cross-fades the ad's first
 * image into the icon, and the native ad view gets its asset views before it receives the ad.
 */
package ui.maps

import androidx.recyclerview.widget.RecyclerView
import app.binding.layout.AdMobItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd

class UnifiedAdViewHolder(val binding: AdMobItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(ad: UnifiedNativeAd) {
        binding.viewModel = ad
        var imageUrl = ""
        if (ad.images.size > 0) {
            imageUrl = ad.images[0].uri.toString()
        }
        Glide.with(binding.root.context)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.iconImage)
        // The headline and image views are assigned before setNativeAd, so the ad view already has
        // them when it takes the ad.
        binding.nativeAdView.headlineView = binding.bodyText
        binding.nativeAdView.imageView = binding.iconImage
        binding.nativeAdView.setNativeAd(ad)
        binding.executePendingBindings()
    }
}
