/*
 * Animation callbacks for the host's action mode view. On start the view becomes visible and is
 * announced for accessibility, and its parent is asked to re-apply insets. On end full opacity is
 * restored and the listener detaches from the finished fade.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

final class ViewVisibilityListener extends AnimationListenerAdapter
{
    final ActionModeHost host;
    
    public ViewVisibilityListener(final ActionModeHost host) {
        this.host = host;
    }
    
    @Override
    public final void onEnd() {
        this.host.actionModeView.setAlpha(1.0f);
        this.host.fadeAnimation.setListener(null);
        this.host.fadeAnimation = null;
    }
    
    @Override
    public final void onStart() {
        // 0 is View.VISIBLE.
        this.host.actionModeView.setVisibility(0);
        // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED.
        this.host.actionModeView.sendAccessibilityEvent(32);
        if (this.host.actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View)this.host.actionModeView.getParent());
        }
    }
}
