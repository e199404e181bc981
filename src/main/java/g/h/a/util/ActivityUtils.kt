/*
 * Helpers for activities: replacing the fragment in a container, checking permission results and
 * building an ad controller.
 */
package g.h.a.util

import android.content.pm.PackageManager
import ads.mediation.AdController
import ads.mediation.AdNetworkType
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.replaceFragment(containerId: Int, fragment: Fragment, tag: String?) {
    supportFragmentManager.beginTransaction().apply {
        // Without a tag, the replacement is not added to the back stack. With a tag, pressing back
        // undoes it.
        if (tag.isNullOrEmpty()) {
            replace(containerId, fragment)
        } else {
            replace(containerId, fragment, tag)
            addToBackStack(tag)
        }
    }.commit()
}

fun AppCompatActivity.replaceFragment(containerId: Int, fragment: Fragment) {
    // Passes no tag, so this replacement never joins the back stack.
    replaceFragment(containerId, fragment, null)
}

fun allPermissionsGranted(grantResults: IntArray): Boolean {
    // An empty result array counts as not granted.
    if (grantResults.isNotEmpty()) {
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
    return false
}

fun AppCompatActivity.createAdsManager(): AdController {
    val builder = AdController.Builder(this)
    // Registers three ad networks with the builder before building.
    builder.addNetworks(AdNetworkType.ADMOB, AdNetworkType.STARTAPP, AdNetworkType.APPLOVIN)
    return builder.build()
}
