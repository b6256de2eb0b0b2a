/*
 * Accessibility delegate for the tooltip that places it after the target view in traversal order
 * and hides the click action from services.
 */
package unnamed;

import android.view.View;

final class TooltipAccessibilityDelegate extends ViewAccessibilityDelegate
{
    final TooltipView owner;
    
    public TooltipAccessibilityDelegate(final TooltipView owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onInitializeNodeInfo(final View view, final NodeInfo nodeInfo) {
        nodeInfo.info.setTraversalAfter((View)this.owner.targetView.orElse(null));
        // The clickable flag and the click action are changed after super, so they override what
        // the default handling set.
        super.onInitializeNodeInfo(view, nodeInfo);
        nodeInfo.setClickable(false);
        nodeInfo.removeAction(NodeAction.ACTION_CLICK);
    }
}
