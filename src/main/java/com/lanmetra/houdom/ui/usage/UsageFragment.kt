package com.lanmetra.houdom.ui.usage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.lanmetra.houdom.util.billing.BillingManager

import com.lanmetra.houdom.databinding.FragmentUsageBinding
import g.h.a.usage.adapter.UsageAdapter
import ads.mediation.AdController
import com.lanmetra.houdom.util.createAdsManager

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UsageFragment : Fragment() {

    private val viewModel: UsageViewModel by sharedViewModel()

    private lateinit var binding: FragmentUsageBinding
    private var bannerAds: AdController? = null
    private lateinit var billingManager: BillingManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUsageBinding.inflate(inflater, container, false).apply {
            viewModel = this@UsageFragment.viewModel
        }
        return binding.e()
    }

    private fun setupRecyclerView() {
        binding.recyclerUsages.adapter = UsageAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        viewModel.loadUsages()
        billingManager = BillingManager(f() as AppCompatActivity, null)
        if (!billingManager.isPurchased()) {
            bannerAds = (f() as AppCompatActivity).createAdsManager()
        }
        bannerAds?.showBanner(binding.adContainer as FrameLayout)
    }
}
