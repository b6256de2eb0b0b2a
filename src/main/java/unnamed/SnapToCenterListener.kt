/*
 * When a RecyclerView using LinearLayoutManager stops scrolling, this takes the view
 * SnapViewFinder picks for the recycler's midpoint. It smooth-scrolls that view's midpoint onto
 * that line and passes the view to snapCallback.
 */
package unnamed

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import java.lang.Math.rint

class SnapToCenterListener(val snapCallback: (View) -> Unit) : RecyclerView.OnScrollListener() {
    var lastCenter = 0
    var snapPosition = 0
    var snapHelper = SnapViewFinder(0)


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val lm = recyclerView.layoutManager as LinearLayoutManager
        // The sum of both edges is never halved; it only serves as a key to detect bounds changes.
        val center = if (lm.orientation != LinearLayoutManager.HORIZONTAL) {
            recyclerView.top + recyclerView.bottom
        } else {
            recyclerView.left + recyclerView.right
        }
        // The snap line and finder are rebuilt only on the first call or after the recycler's
        // bounds change.
        if (snapPosition == 0 || center != this.lastCenter) {
            this.lastCenter = center
            val newSnapPosition = rint(ViewMidpoints.getMidpoint(recyclerView, lm.orientation)).toInt()
            if (newSnapPosition != this.snapPosition) {
                this.snapPosition = newSnapPosition
                this.snapHelper = SnapViewFinder(newSnapPosition)
            }
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val snapView = this.snapHelper.findSnapView(lm)
            if (snapView != null) {
                val midpoint = ViewMidpoints.getMidpoint(snapView, lm.orientation)
                // A view midpoint of 620.4 with snapPosition 540 rounds to a scroll of 80 pixels.
                val distance = rint(midpoint - this.snapPosition).toInt()
                if (lm.orientation != LinearLayoutManager.HORIZONTAL) {
                    recyclerView.smoothScrollBy(0, distance)
                } else {
                    recyclerView.smoothScrollBy(distance, 0)
                }
                snapCallback(snapView)
            }
        }
    }


}
