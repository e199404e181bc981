/*
 * Shows a purchase screen whose access button asks BillingManager to check for a purchase and, on
 * success, returns RESULT_OK and closes. Three text links swap the body text between bundled raw
 * documents and highlight the chosen link. The caller decides, through the from_splash extra,
 * whether MainActivity is also started after a successful check.
 */
package com.lanmetra.houdom.ui.purchase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lanmetra.houdom.ui.main.MainActivity
import com.lanmetra.houdom.util.billing.BillingManager
import com.redstone.maps.house.lucky.block.R
import app.binding.layout.ActivityPurchaseBinding
import g.h.a.purchase.PurchaseViewModel
import g.h.a.util.disableDrag
import g.h.a.util.readRawResource
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseActivity : AppCompatActivity() {

    private val viewModel: PurchaseViewModel by viewModel()
    private lateinit var binding: ActivityPurchaseBinding
    private lateinit var billingManager: BillingManager

    companion object {
        /**
         * Used when starting from an activity such as the splash screen; from_splash is true, so a
         * successful check also opens MainActivity.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, PurchaseActivity::class.java)
                .apply { putExtra("from_splash", true) }
            activity.startActivityForResult(intent, 202)
        }

        /**
         * Used when starting from a fragment; from_splash is false, so success only hands
         * RESULT_OK back to the fragment under request code 202.
         */
        fun start(fragment: Fragment) {
            val intent = Intent(fragment.requireActivity(), PurchaseActivity::class.java)
                .apply { putExtra("from_splash", false) }
            fragment.startActivityForResult(intent, 202)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityPurchaseBinding>(
            this,
            R.layout.activity_purchase
        )
        binding.viewModel = viewModel

        // The from_splash flag is stored in viewModel.purchased and read again in the access click
        // handler.
        viewModel.purchased = intent.getBooleanExtra("from_splash", false)

        // Built with a null callback, so it is only used for checkPurchase when the button is
        // tapped.
        billingManager = BillingManager(this, null)

        setupViews()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.btAccess.setOnClickListener {
            // Disabled until the check answers so repeated taps don't start overlapping checks; it
            // is re-enabled after the callback either way, even while finish is under way.
            binding.btAccess.isEnabled = false
            billingManager.checkPurchase {
                if (it) {
                    // Only the splash path starts MainActivity, because SplashActivity finishes
                    // itself after opening this screen and leaves nothing underneath.
                    if (viewModel.purchased) MainActivity.start(this)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                binding.btAccess.isEnabled = true
            }
        }
        // Open the specific page
        binding.privacyText.setOnClickListener { showPage(0) }
        binding.subscriptionText.setOnClickListener { showPage(1) }
        binding.termsText.setOnClickListener { showPage(2) }
    }

    private fun setupViews() {
        // Rendered on a hardware layer while the button animation runs.
        binding.btAccess.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.btAccess.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.button_animation
            )
        )
        binding.appBar.disableDrag()
        // show subscription info as default
        showPage(1)
    }

    /**
     * Maps page 0 to the privacy policy, 1 to the subscription info and any other value to the
     * terms. For example, page 1 loads subscription_info and colours only subscriptionText with
     * colorAccent, leaving the other two white. A value such as 5 shows the terms but highlights
     * no link.
     */
    private fun showPage(page: Int) {
        val rawId = when (page) {
            0 -> R.raw.privacy_policy
            1 -> R.raw.subscription_info
            else -> R.raw.terms_of_use
        }
        binding.textInfo.text = readRawResource(this, rawId)

        val normal = ContextCompat.getColor(this, R.color.white)
        val selected = ContextCompat.getColor(this, R.color.colorAccent)

        binding.privacyText.setTextColor(if (page == 0) selected else normal)
        binding.subscriptionText.setTextColor(if (page == 1) selected else normal)
        binding.termsText.setTextColor(if (page == 2) selected else normal)
    }
}
