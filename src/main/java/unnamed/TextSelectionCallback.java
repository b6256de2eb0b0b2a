/*
 * Confirm callback for text selection on a ResultImagePeer. It first hides the guidance tooltip if
 * it is visible. Then, inside a trace span, it reads the selected text blocks, logs a click on the
 * image view when any are selected, clears the peer's dirty flag, and reports the selection to the
 * peer's listener.
 */
package unnamed;

import android.widget.ImageView;

public final class TextSelectionCallback implements Confirmable {
    public final ResultImagePeer peer;

    public TextSelectionCallback(ResultImagePeer peer) {
        this.peer = peer;
    }

    @Override
    public final void confirm() {
        if (this.peer.guidance != null) {
            SelectionGuidance guidance = this.peer.guidance;
            GuidanceTooltip panel = guidance.tooltip;
            // visible is cleared before the fade starts, so a second confirm does not start it
            // again.
            if (panel.visible) {
                panel.visible = false;
                panel.animateAlpha(0.0f, new HideTooltipRunnable(panel));
            }
        }
        TraceSpan trace = this.peer.trace.startTrace("Select text on image");
        try {
            kez<StartWordPosition> newSelection = this.peer.selectionController.getTextBlocks();
            if (!newSelection.isEmpty()) {
                ResultImagePeer peer = this.peer;

                ClickLogger host = peer.host;
                ClickEventFactory clickEventFactory;
                // A dirty peer logs a request with event type 30; a clean one logs an empty click
                // event.
                if (peer.dirty) {
                    lhm builder = (lhm) LogRequest.DEFAULT_INSTANCE.m();
                    if (builder.c) {
                        builder.p();
                        builder.c = false;
                    }
                    LogRequest clickRequest = (LogRequest) builder.b;
                    clickRequest.eventType = 30;
                    clickRequest.bitField0 |= 1;

                    clickEventFactory = ClickEvents.fromBuilder(builder);
                } else {
                    clickEventFactory = ClickEventFactory.empty();
                }
                ImageView imageView = this.peer.imageView;
                imageView.getClass();

                host.log(clickEventFactory, imageView);
            }

            ResultImagePeer peer2 = this.peer;
            // dirty is reset whether or not anything was selected, and the listener also hears
            // about an empty selection.
            peer2.dirty = false;

            ImageLayoutCallback listener = peer2.listener;
            if (listener != null) {
                listener.onOverlayChanged(newSelection);
            }
        } catch (Throwable underlyingThrowable) {
            // The span is still ended on failure, and any error from ending it is attached as
            // suppressed so the original throwable propagates.
            try {
                Tracer.endSpan(trace);
            } catch (Throwable tracingThrowable) {
                underlyingThrowable.addSuppressed(tracingThrowable);
            }
            throw underlyingThrowable;
        }
        // Ends the span on the normal path; failures end it in the catch block instead, so it is
        // ended once either way.
        Tracer.endSpan(trace);
    }
}
