/*
 * Tracks a connection state and a list of listeners waiting for a state change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StateListenerGroup {

    public ArrayList<StateListener> pendingListeners;
    public volatile ConnectionState state = ConnectionState.IDLE;

    public StateListenerGroup() {
        pendingListeners = new ArrayList<>();
    }

    public final void setState(ConnectionState newState) {
        // A null state is rejected before any comparison.
        Checks.checkNotNull(newState, "newState");

        // Setting the current state again is ignored. Once SHUTDOWN is reached, no further change
        // is accepted.
        if (this.state == newState || this.state == ConnectionState.SHUTDOWN) {
            return;
        }
        this.state = newState;
        if (this.pendingListeners.isEmpty()) {
            return;
        }
        List<StateListener> listeners = this.pendingListeners;
        // The waiting list is swapped for a fresh one before its listeners are handled.
        this.pendingListeners = new ArrayList<>();

        if (listeners.size() > 0) {
            StateListener first = listeners.get(0);
            throw null;
        }
    }
}
