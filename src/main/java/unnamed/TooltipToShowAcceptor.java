/*
 * Consumer of the TooltipType delivered to the shutter panel. For the snap discovery type it tries
 * to show the tooltip and marks it pending in the callback when that attempt fails. Other types
 * are ignored.
 */
package unnamed;

import java.util.function.Consumer;

public final class TooltipToShowAcceptor implements Consumer {
    public final TooltipToShowCallback callback;

    public TooltipToShowAcceptor(TooltipToShowCallback tooltipToShowCallback) {
        this.callback = tooltipToShowCallback;
    }

    @Override
    public final void accept(Object obj) {
        TooltipToShowCallback tooltipToShowCallback = this.callback;
        TooltipType tooltipType = (TooltipType) obj;
        if (tooltipType.equals(TooltipType.TYPE_SNAP_DISCOVERY_TOOLTIP)) {
            tooltipToShowCallback.tooltipShown = !tooltipToShowCallback.peer.maybeShowTooltip();
        }
    }
}
