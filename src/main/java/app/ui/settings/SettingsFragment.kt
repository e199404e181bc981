/*
 * Settings screen that opens the help, privacy, terms and purchase screens and hides the ad banner
 * once the host reports a purchase. The host is used through BillingHost only if it implements it,
 * and each billing check copes with its absence. Banner state is set when the view is created and
 * again on an activity result with request code 202 and RESULT_OK.
 */
package app.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.binding.layout.SettingsFragmentBinding
import app.billing.BillingHost
import com.redstone.maps.house.lucky.block.R
import com.lanmetra.houdom.ui.purchase.PurchaseActivity
import com.lanmetra.houdom.ui.usage.UsageActivity
import com.lanmetra.houdom.ui.web.WebActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SettingsFragment : Fragment() {

  val viewModel by lazy { getViewModel<SettingsViewModel>() }
  lateinit var binding: SettingsFragmentBinding
  /**
   * Set in onAttach only when the host implements BillingHost and cleared in onDetach, so it is
   * null outside attachment.
   */
  private var listener: BillingHost? = null

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is BillingHost) listener = context
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = SettingsFragmentBinding.inflate(inflater, container, false)
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // bannerVisible gets the purchase state, so it is true once purchased; a null listener gives
    // false.
    viewModel.setBannerVisible(listener?.billingManager?.isPurchased() ?: false)
    setupClickListeners()

    // With no listener this condition holds but getBanner is never reached, so the banner is
    // neither shown nor hidden.
    if (listener?.billingManager?.isPurchased() != true) {
      listener?.getBanner()?.showBanner(binding.includeBanner as FrameLayout)
    } else {
      binding.includeBanner.visibility = View.GONE
    }
  }

  private fun setupClickListeners() {
    binding.layoutHelp.setOnClickListener {
      UsageActivity.launch(this)
    }

    binding.layoutPrivacy.setOnClickListener {
      WebActivity.launch(this, getString(R.string.privacy_policy), R.raw.privacy_policy)
    }

    binding.layoutTerms.setOnClickListener {
      WebActivity.launch(this, getString(R.string.terms_of_use), R.raw.terms_of_use)
    }

    binding.imageAdFree.setOnClickListener {
      PurchaseActivity.start(this)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
      viewModel.setBannerVisible(true)
      binding.includeBanner.visibility = View.GONE
    }

    // Runs for every result, whatever the request code.
    listener?.refreshState()
  }

  companion object {
    fun newInstance() = SettingsFragment()
  }
}
