/*
 * Shows the usage list and, unless the billing check reports a purchase, a banner ad below it.
 * onCreateView inflates the binding and hands it the activity-shared view model. onViewCreated
 * then attaches the adapter, asks the view model to load usages, and builds the billing manager
 * before deciding on ads.
 */
package com.lanmetra.houdom.ui.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.lanmetra.houdom.util.billing.BillingManager

import app.binding.layout.UsageFragmentBinding
import g.h.a.usage.UsageViewModel
import g.h.a.usage.adapter.UsageAdapter
import ads.mediation.AdController
import g.h.a.util.createAdsManager

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UsageFragment : Fragment() {

    /**
     * Koin scopes this to the host activity, so other fragments of the same activity get the same
     * instance and its loaded data.
     */
    private val viewModel: UsageViewModel by sharedViewModel()

    private lateinit var binding: UsageFragmentBinding
    private var bannerAds: AdController? = null
    private lateinit var billingManager: BillingManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UsageFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@UsageFragment.viewModel
        }
        return binding.root
    }

    private fun setupRecyclerView() {
        binding.recyclerUsages.adapter = UsageAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        viewModel.loadUsages()
        billingManager = BillingManager(requireActivity() as AppCompatActivity, null)
        // The ad controller is created only when isPurchased returns false.
        if (!billingManager.isPurchased()) {
            bannerAds = (requireActivity() as AppCompatActivity).createAdsManager()
        }
        // bannerAds stays null when a purchase is reported, so the safe call shows no banner in
        // that case.
        bannerAds?.showBanner(binding.adContainer as FrameLayout)
    }
}
