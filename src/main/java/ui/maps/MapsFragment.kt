/*
 * Shows the maps in a RecyclerView bound to an injected MapsViewModel, and opens MapActivity when
 * a map is tapped. Entitlement comes from the attached activity, if it implements BillingHost.
 * onViewCreated refreshes the list with it and then either shows a banner ad or hides the banner
 * slot. A returning activity result repeats that check.
 */
package ui.maps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.layout.MapsFragmentBinding
import app.billing.BillingHost
import com.lanmetra.houdom.ui.map.MapActivity
import org.koin.android.ext.android.inject

class MapsFragment : androidx.fragment.app.Fragment() {

    val viewModel by inject<MapsViewModel>()
    private lateinit var binding: MapsFragmentBinding
    companion object Factory {
        fun newInstance(): MapsFragment {
            return MapsFragment()
        }
    }

    /**
     * Set only while the fragment is attached to a BillingHost context, and cleared in onDetach.
     * When it is null, the user counts as not entitled and no banner is shown.
     */
    private var host: BillingHost? = null

    override fun onDetach() {
        super.onDetach()
        host = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BillingHost) {
            host = context
        }
    }

    private fun setupRecyclerView() {
        // Created with interactive false, so every map row shows its marker.
        val adapter = MapsAdapter(false) { item ->
            MapActivity.startForResult(this, item)
        }
        binding.recyclerMaps.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MapsFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        // True only when there is a host whose billing manager reports a purchase. A null manager
        // counts as no purchase.
        val isEntitled = host != null && host!!.billingManager?.isPurchased() == true
        viewModel.refresh(isEntitled)

        if (!isEntitled) {
            host?.getBanner()?.showBanner(binding.includeBanner as FrameLayout)
        } else {
            binding.includeBanner.visibility = View.GONE
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Re-reads entitlement, reloads the list, lets the host refresh its state, and hides
            // the banner once a purchase exists.
            303 -> {
                val isEntitled = host != null && host!!.billingManager?.isPurchased() == true
                viewModel.refresh(isEntitled)
                host?.refreshState()
                if (host?.billingManager?.isPurchased() == true) {
                    binding.includeBanner.visibility = View.GONE
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
