/*
 * Shows a screen for one map item: an image pager, a description panel that slides in and out, a
 * horizontal list of suggestions and, when no purchase is recorded, a banner ad. State comes from
 * a MapViewModel shared with the host activity, and observers on it rebuild the pager and show,
 * update or dismiss the install dialog. Tapping the third image checks storage permissions, then
 * the purchase, before a download starts. If either check fails, it asks for permissions or opens
 * the purchase screen. The permission and activity results come back through the two callbacks,
 * which rejoin that same path.
 */
package com.lanmetra.houdom.ui.map

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.layout.FragmentMapBinding
import app.base.dialog.InstallDialog
import app.ui.map.MapViewModel
import app.ui.pager.ImagePagerAdapter
import app.ui.pager.SuggestionAdapter
import ads.mediation.AdController
import g.h.a.util.allPermissionsGranted
import g.h.a.util.createAdsManager
import g.h.a.util.hasPermissions
import com.lanmetra.houdom.ui.purchase.PurchaseActivity
import com.lanmetra.houdom.util.billing.BillingManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MapFragment : Fragment() {

    companion object {
        private val requiredPermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    private val viewModel: MapViewModel by sharedViewModel()

    private lateinit var binding: FragmentMapBinding
    /**
     * Built in setupDescriptionPanel, which runs before setupListeners, so the download observers
     * find it already set.
     */
    private var progressDialog: InstallDialog? = null
    private lateinit var billingManager: BillingManager
    /**
     * Stays null for buyers, and the safe call on showBanner then skips the ad.
     */
    private var bannerAd: AdController? = null
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@MapFragment.viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The purchase state is read once here to decide whether an ad manager is made at all.
        billingManager = BillingManager(activity as AppCompatActivity, null)
        if (!billingManager.isPurchased()) {
            bannerAd = (activity as AppCompatActivity).createAdsManager()
        }
        setupDescriptionPanel()
        setupListeners()
        setupSuggestedList()
        bannerAd?.showBanner(binding.includeBanner as FrameLayout)
    }

    private fun checkPurchaseAndOpen() {
        if (billingManager.isPurchased()) {
            viewModel.startDownload()
        } else {
            PurchaseActivity.start(this)
        }
    }

    private fun setupListeners() {

        viewModel.previewImages.observe(viewLifecycleOwner) {
            binding.apply {
                pageIndicator.setupPageControlWithPager(pagerPreview)
                // Each new list of preview images gets a fresh adapter, after the indicator is
                // linked to the pager.
                pagerPreview.adapter = ImagePagerAdapter(it, context!!)
            }
        }

        binding.imageInfo.setOnClickListener {
            binding.imageInfo.also { it.isSelected = !it.isSelected }
            // Cancels a pending hide, so reopening within 250 ms is not undone by the earlier
            // close.
            handler.removeCallbacksAndMessages(null)
            if (binding.imageInfo.isSelected) {
                binding.scrollDescription.run {
                    visibility = View.VISIBLE
                    animate()
                        .translationY(0f)
                        .setDuration(250)
                        .alpha(1f)
                        .setInterpolator(FastOutSlowInInterpolator())
                        .start()
                }
            } else {
                // Hide the panel only after the slide-out animation has finished
                handler.postDelayed({
                    binding.scrollDescription.visibility = View.INVISIBLE
                }, 250)
                // Slides up by the panel's full height, back to the same offset
                // setupDescriptionPanel gives it at start.
                binding.scrollDescription.animate()
                    .translationY(-binding.scrollDescription.height.toFloat())
                    .alpha(0f)
                    .setDuration(250)
                    .setInterpolator(FastOutSlowInInterpolator())
                    .start()
            }
        }

        binding.thirdImage.setOnClickListener {
            if (hasPermissions(requiredPermissions)) {
                checkPurchaseAndOpen()
            } else {
                // The code 201 must match the check in onRequestPermissionsResult, or a granted
                // request will not go on.
                requestPermissions(requiredPermissions, 201)
            }
        }

        binding.firstImage.setOnClickListener {
            viewModel.toggleFavorite()
        }

        viewModel.downloading.observe(viewLifecycleOwner) {
            if (it)
                progressDialog?.show()
            else
                progressDialog?.dismiss()
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            progressDialog?.updateProgress(it)
        }

    }

    private fun setupSuggestedList() {
        binding.recyclerSuggested.apply {
            layoutManager =
                LinearLayoutManager(this@MapFragment.context, LinearLayoutManager.HORIZONTAL, false)
            // A tapped suggestion opens a new MapActivity, carrying the view model's current
            // selectedIds.
            adapter = SuggestionAdapter {
                MapActivity.start(
                    this@MapFragment.context!!,
                    it,
                    viewModel.selectedIds
                )
            }
        }
    }

    private fun setupDescriptionPanel() {
        // Start with the description panel moved up out of view
        binding.scrollDescription.post {
            // Posted so that height is read after the panel is laid out. Read before layout, it
            // would be zero and the panel would stay visible.
            binding.scrollDescription.translationY = -binding.scrollDescription.height.toFloat()
        }
        progressDialog = InstallDialog(context!!)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Goes on only when every permission asked for was granted and the request used code 201.
        // A partial grant does nothing.
        if (allPermissionsGranted(grantResults) && requestCode == 201) {
            checkPurchaseAndOpen()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On a successful return for code 202 the download starts and the banner container is
        // hidden.
        if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            viewModel.startDownload()
            binding.includeBanner.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
