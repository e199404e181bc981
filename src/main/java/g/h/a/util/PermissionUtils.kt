/*
 * Checks that the fragment's activity holds every listed permission. Before Android M, every
 * permission counts as granted.
 */
package g.h.a.util

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.hasPermissions(permissions: Array<String>): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return true
    }
    permissions.forEach {
        // Requires the fragment to be attached to an activity.
        if (ContextCompat.checkSelfPermission(activity!!, it) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}
