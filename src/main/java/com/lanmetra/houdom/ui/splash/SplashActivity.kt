/*
 * Splash screen that observes SplashViewModel's finish event and starts data preparation only once
 * BillingManager answers through its callback. On that event it sends unpurchased users to the
 * purchase screen after starting the ad SDKs, sends purchased users straight to MainActivity, and
 * then closes itself.
 */
package com.lanmetra.houdom.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds
import com.lanmetra.houdom.ui.main.MainActivity
import com.lanmetra.houdom.ui.purchase.PurchaseActivity
import com.lanmetra.houdom.util.billing.BillingManager
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.StartAppSDK
import com.redstone.maps.house.lucky.block.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {

    private val viewModel: SplashViewModel by viewModel()
    private lateinit var billingManager: BillingManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Observed before BillingManager is created, so the finish event raised along its callback
        // path already has an observer.
        observeViewModel()

        billingManager = BillingManager(this) {
            viewModel.prepareData(packageName)
        }
    }

    private fun observeViewModel() {
        viewModel.finishEvent.observe(this, Observer {
            // isPurchased is read only after BillingManager's callback has led to prepareData, and
            // the ad SDKs are initialised only when no purchase is found.
            when (!billingManager.isPurchased) {
                true -> {
                    // Initialize advertisement SDKs after the billing checking
                    MobileAds.initialize(this, getString(R.string.admob_app_key))
                    StartAppSDK.init(this, getString(R.string.start_app_key), false)
                    StartAppAd.disableSplash()
                    AppLovinSdk.initializeSdk(this)
                    PurchaseActivity.start(this)
                }
                else -> MainActivity.start(this)
            }
            // Finishes in both branches, so pressing back from the next screen doesn't return to
            // the splash.
            finish()
        })
    }
}
