/*
 * Toggles the debug view between an expanded and a collapsed log list on each received value. The
 * expand button's selected state is the only record of which mode is active.
 */
package unnamed

import android.widget.RelativeLayout
import com.belrorix.lenses.camera.debug.StudioLensDebugView

/**
 * Toggles whether the debug view's log list is expanded.
 */
class DebugViewExpandToggle(val debugView: StudioLensDebugView) :
  Consumer4<UnitValue2> {

  override fun accept(unit: UnitValue2) {
    val expandButton = debugView.expandButton

    if (!expandButton.isSelected) {
      val params = debugView.logsContainer.getLayoutParams() as RelativeLayout.LayoutParams
      // Anchors the logs container below the divider. The other branch removes this rule so the
      // container returns to its other layout.
      params.addRule(RelativeLayout.BELOW, R.id.studio_debug_view_divider)
      debugView.logsContainer.setLayoutParams(params)

      expandButton.isSelected = true
      debugView.logListView.expanded = true
      // Remeasures the list so the changed expanded flag takes effect.
      debugView.logListView.requestLayout()
    } else {
      val params = debugView.logsContainer.getLayoutParams() as RelativeLayout.LayoutParams
      params.removeRule(RelativeLayout.BELOW)
      debugView.logsContainer.setLayoutParams(params)

      expandButton.isSelected = false
      debugView.logListView.expanded = false
      debugView.logListView.requestLayout()
    }
  }
}
