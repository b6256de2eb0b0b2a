/*
 * Adapts an Event2 into a View.OnClickListener. A click sends target, together with the clicked
 * view, through Objects2.sendEvent.
 */
package unnamed;

import android.view.View;

public final class ClickListenerWrapper implements View.OnClickListener {
    public final Event2 target;
    // Selected by the constructor used; both modes dispatch the click the same way.
    private int mode;

    /**
     * This constructor leaves mode at its default of 0.
     */
    public ClickListenerWrapper(Event2 event) {
        target = event;
    }

    public ClickListenerWrapper(Event2 event, byte[] marker) {
        mode = 1;
        target = event;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Objects2.sendEvent(target, view);
                return;
            default:
                Objects2.sendEvent(target, view);
                return;
        }
    }
}
