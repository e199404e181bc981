/*
 * Data binding adapters that let layouts load images through Glide and push lists into
 * RecyclerView adapters. The image adapters load a URL plainly, with rounded corners or as a GIF,
 * cross-fading where set. The list adapters forward items only when the RecyclerView already has
 * the expected adapter type, and otherwise do nothing.
 */
package app.base

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.pager.SuggestionAdapter
import g.h.a.usage.adapter.UsageAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.data2.MapItem
import app.data2.UsageItem
import ui.maps.MapsAdapter

@BindingAdapter("imageUrl", "radius")
fun ImageView.setRoundedImageUrl(url: String?, radius: Double) {
    // The radius is in dp and is scaled by screen density to pixels before truncation, e.g. 8.0 at
    // density 2.75 gives 22 px.
    val radiusValue = (radius * resources.displayMetrics.density).toInt()
    Glide.with(context)
        .load(url)
        .transform(CenterCrop(), RoundedCorners(radiusValue))
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

@BindingAdapter("imageUrl")
fun ImageView.setImageUrl(url: String?) {
    Glide.with(context)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
}

@BindingAdapter("imageItems", "position")
fun RecyclerView.setMaps(items: List<Any>, position: Int) {
    val adapter = adapter
    // The adapter must be set before binding runs; with no adapter, or one of another type, the
    // items are silently dropped.
    if (adapter is MapsAdapter) {
        adapter.updateItems(items, position)
    }
}

@BindingAdapter("gifUrl")
fun ImageView.setGifUrl(url: String?) {
    Glide.with(this).asGif().load(url).into(this)
}

@BindingAdapter("suggestions")
fun RecyclerView.setSuggestions(items: List<MapItem>) {
    val adapter = adapter
    if (adapter is SuggestionAdapter) {
        adapter.items = items
    }
}

@BindingAdapter("selectedState")
fun View.modifySelected(selected: Boolean) {
    isSelected = selected
}

@BindingAdapter("android:usages")
fun RecyclerView.setUsages(items: ArrayList<UsageItem>) {
    val adapter = adapter
    if (adapter is UsageAdapter) {
        adapter.usageItems = items
    }
}
