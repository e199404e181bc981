/*
 * ItemTouchHelper callback that allows only left swipes and no dragging, reports a finished
 * swipe's adapter position to onItemRemoved, and paints a removal background under the sliding
 * row. The background view is inflated on the first drawn frame of a swipe, sized to the row and
 * drawn by hand into the canvas. It is dropped once the offset returns to zero, so the next swipe
 * builds a fresh one.
 */
package app.favorites

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.redstone.maps.house.lucky.block.R
import kotlin.math.abs

class SwipeToRemoveCallback(
        private val onItemRemoved: (position: Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    private var background: View? = null
    private var removeLayout: LinearLayout? = null
    private var removeView: View? = null
    private var isRemoveShown = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onItemRemoved(viewHolder.adapterPosition)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onChildDraw(canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        if (dX != 0f) {
            val itemView = viewHolder.itemView
            if (background == null) {
                background = LayoutInflater.from(recyclerView.context).inflate(R.layout.item_background, null)
                // The view is never attached to a parent, so it is measured and laid out at the
                // row's exact size by hand; otherwise it would draw at zero size.
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(itemView.width, View.MeasureSpec.EXACTLY)
                val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(itemView.height, View.MeasureSpec.EXACTLY)
                background?.measure(widthMeasureSpec, heightMeasureSpec)
                background?.layout(0, 0, itemView.width, itemView.height)
                removeLayout = background?.findViewById(R.id.layout_remove)
                removeView = background?.findViewById(R.id.view_remove)
            }
            // Opacity follows swipe progress, e.g. a dX of -150 on a 300 px row gives 0.5.
            removeLayout?.alpha = abs(dX) / itemView.width
            // At a full-width swipe both views fade out over 250 ms. isRemoveShown stops the fade
            // from restarting on every frame until the removeLayout fade ends.
            if (dX == -itemView.width.toFloat() && !isRemoveShown) {
                removeLayout?.animate()?.let { animator ->
                    animator.alpha(0f)
                        .setDuration(250)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                this@SwipeToRemoveCallback.isRemoveShown = false
                            }
                        })
                        .start()
                }
                removeView?.animate()?.let { animator ->
                    animator.alpha(0f)
                            .setDuration(250)
                            .start()
                }
                isRemoveShown = true
            }
            canvas.save()
            // The background was laid out at 0,0, so the canvas is shifted to the row's top and
            // restored after drawing.
            canvas.translate(0f, itemView.top.toFloat())
            background?.draw(canvas)
            canvas.restore()
        } else {
            removeLayout = null
            background = null
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
