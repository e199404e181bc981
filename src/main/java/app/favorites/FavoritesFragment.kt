/*
 * Screen that lists the favorite maps from FavoritesViewModel, opens a map on tap and removes one
 * on a left swipe. The hosting activity, when it implements BillingHost, is kept from onAttach to
 * onDetach and supplies the billing manager and banner controller. The banner is shown unless a
 * purchase is known, and is hidden after a returning result reports one. In onViewCreated the
 * recycler is set up first, then loading starts, then the banner is handled.
 */
package app.favorites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.layout.FragmentFavoritesBinding
import app.billing.BillingHost
import com.lanmetra.houdom.ui.map.MapActivity
import org.koin.android.ext.android.getKoin
import ui.maps.MapsAdapter

/**
 * Fragment showing the favorite maps, removable by swiping.
 */
class FavoritesFragment : Fragment() {
    private val viewModel by lazy { getKoin().get<FavoritesViewModel>() }
    private lateinit var binding: FragmentFavoritesBinding
    private var billingHost: BillingHost? = null
    private var adapter: MapsAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BillingHost) {
            billingHost = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        viewModel.refresh()

        // Configure ad visibility
        val isPurchased = billingHost?.billingManager?.isPurchased == true
        // A missing host or billing manager counts as not purchased; with no host, though, no
        // banner is shown and the placeholder stays visible.
        if (!isPurchased) {
            billingHost?.getBanner()?.showBanner(binding.includeBanner as FrameLayout)
        } else {
            binding.includeBanner.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 303 are handled: the list is reloaded, the host's billing
        // state is refreshed, and the banner is hidden once a purchase is reported.
        if (requestCode == 303) {
            viewModel.refresh()
            billingHost?.refreshState()
            if (billingHost?.billingManager?.isPurchased == true) {
                binding.includeBanner.visibility = View.GONE
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        billingHost = null
    }

    private fun setupRecycler() {
        adapter = MapsAdapter(true) { item ->
            MapActivity.startForResult(this, item)
        }
        binding.recyclerMaps.adapter = adapter
        (binding.recyclerMaps.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val swipeHandler = ItemTouchHelper(SwipeToRemoveCallback { removedPosition ->
            viewModel.removeFavorite(removedPosition)
        })
        swipeHandler.attachToRecyclerView(binding.recyclerMaps)
    }

    companion object {
        fun newInstance(): FavoritesFragment {
            return FavoritesFragment()
        }
    }
}
