/*
 * Gives an AppBarLayout a new behavior whose drag callback always refuses, so touch drags cannot
 * move the bar.
 */
package g.h.a.util

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

fun AppBarLayout.disableDrag() {
    // The cast fails unless the bar's parent is a CoordinatorLayout.
    val params = layoutParams as CoordinatorLayout.LayoutParams
    val appBarLayoutBehavior = AppBarLayout.Behavior()
    appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    })
    params.behavior = appBarLayoutBehavior
}
