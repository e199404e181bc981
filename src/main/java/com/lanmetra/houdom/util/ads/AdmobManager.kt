/*
 * Implements the ad network interface with AdMob, keeping one rewarded video and one interstitial
 * per instance and making a new banner view on each loadBanner call. Caller callbacks are stored
 * in nullable fields that the SDK listeners set up in init read when events arrive. The
 * interstitial has to be loaded through loadInterstitial before showInterstitial has an ad to
 * show. Lifecycle observers on the activity pause, resume and destroy the rewarded ad and destroy
 * each banner.
 */
package com.lanmetra.houdom.util.ads

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import ads.mediation.AdNetwork

import com.redstone.maps.house.lucky.block.R

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAdListener

class AdmobManager(private val activity: AppCompatActivity) : AdNetwork {
    private val rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity)
    private val interstitialAd: InterstitialAd

    /**
     * Receives rewardGranted when the rewarded video closes; while it is null, nothing is told.
     */
    private var onRewardResult: ((Boolean) -> Unit)? = null
    private var onRewardLoadFailed: (() -> Unit)? = null
    /**
     * Becomes true only in onRewarded and is read when the video closes.
     */
    private var rewardGranted: Boolean = false
    private var onInterstitialFailed: (() -> Unit)? = null
    private var onInterstitialClosed: (() -> Unit)? = null

    init {
        rewardedVideoAd.setRewardedVideoAdListener(object : RewardedVideoAdListener {
            override fun onRewardedVideoAdClosed() {
                onRewardResult?.invoke(rewardGranted)
            }

            override fun onRewarded(rewardItem: RewardItem) {
                rewardGranted = true
            }

            override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
                onRewardLoadFailed?.invoke()
            }

            override fun onRewardedVideoAdLeftApplication() {
            }

            override fun onRewardedVideoAdLoaded() {
            }

            override fun onRewardedVideoAdOpened() {
            }

            override fun onRewardedVideoCompleted() {
            }

            override fun onRewardedVideoStarted() {
            }

        })
        // Forwards the activity's resume, pause and destroy events to the rewarded ad so it
        // follows the host screen.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                rewardedVideoAd.resume(activity)
            }

            override fun onPause(owner: LifecycleOwner) {
                rewardedVideoAd.pause(activity)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                rewardedVideoAd.destroy(activity)

            }
        })
        // The ad unit id is set once here. The listener reads the callback fields at event time,
        // so later assignments in loadInterstitial and showInterstitial take effect.
        interstitialAd = InterstitialAd(activity).apply {
            adUnitId = activity.getString(R.string.admob_interstitial_key)
            adListener = object : AdListener() {
                override fun onAdFailedToLoad(errorCode: Int) {
                    onInterstitialFailed?.invoke()
                }

                override fun onAdClosed() {
                    onInterstitialClosed?.invoke()
                }
            }
        }
    }

    override fun showInterstitial(closeListener: () -> Unit) {
        onInterstitialClosed = closeListener
        interstitialAd.show()
    }

    override fun loadBanner(
        fl: FrameLayout,
        params: FrameLayout.LayoutParams,
        errorListener: () -> Unit
    ) {
        val adView = AdView(activity)
        // The checks run from top to bottom, so 800dp gets LEADERBOARD, 650dp falls to FULL_BANNER
        // and 400dp gets SMART_BANNER. The 720 range must stay first, or wide screens would match
        // the 600 range.
        val adSize = when (activity.resources.configuration.screenWidthDp) {
            in 720..Int.MAX_VALUE -> AdSize.LEADERBOARD
            in 600..Int.MAX_VALUE -> AdSize.FULL_BANNER
            else -> AdSize.SMART_BANNER
        }
        adView.setAdSize(adSize)
        adView.adUnitId = activity.getString(R.string.admob_banner_key)
        adView.layoutParams = params
        // The container is shown as soon as the view is added, before any load result.
        fl.visibility = View.VISIBLE
        fl.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.adListener = FailureListener(errorListener)
        adView.loadAd(adRequest)
        // Each call adds its own observer, so every banner created here is destroyed along with
        // the activity.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                adView.destroy()
            }
        })
    }

    override fun loadInterstitial(errorListener: () -> Unit) {
        onInterstitialFailed = errorListener
        interstitialAd.loadAd(AdRequest.Builder().build())
    }
}
