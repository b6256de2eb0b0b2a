/*
 * Tears down one SlotOwner: every slot state other than the current one is given
 * SlotOwner.DEFAULT_STATE through onSurfaceChanged, the two optional futures are cancelled, and
 * the owner is removed from its transport registry. When that removal empties the registry and a
 * shutdown status is set, that status goes to the delayed transport's onStopEvent.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Future;

public final class ShutdownTask implements Runnable {
    public final SlotOwner owner;
    public final Collection states;
    public final SlotState current;
    public final Future firstFuture;
    public final Future secondFuture;

    public ShutdownTask(SlotOwner slotOwner, Collection collection, SlotState slotState, Future future, Future future2) {
        this.owner = slotOwner;
        this.states = collection;
        this.current = slotState;
        this.firstFuture = future;
        this.secondFuture = future2;
    }

    @Override
    public final void run() {
        SlotOwner slotOwner = this.owner;
        Collection collection = this.states;
        SlotState slotState = this.current;
        Future future = this.firstFuture;
        Future future2 = this.secondFuture;
        for (SlotState slotState2 : (Collection<SlotState>) collection) {
            // The current state is matched by reference and is the only one skipped.
            if (slotState2 != slotState) {
                slotState2.pending.onSurfaceChanged(SlotOwner.DEFAULT_STATE);
            }
        }
        if (future != null) {
            // cancel(false) does not interrupt a task that is already running.
            future.cancel(false);
        }
        if (future2 != null) {
            future2.cancel(false);
        }
        TransportRegistry transportRegistry = slotOwner.connection.transport.registry;
        ResponseSource responseSource = null;
        // Removal and the empty check happen under the registry lock, where the set is replaced
        // with a new HashSet; onStopEvent is called only after the lock is released.
        synchronized (transportRegistry.lock) {
            transportRegistry.transports.remove(slotOwner);
            if (transportRegistry.transports.isEmpty()) {
                ResponseSource responseSource2 = transportRegistry.shutdownStatus;
                transportRegistry.transports = new HashSet();
                responseSource = responseSource2;
            }
        }
        // A null shutdownStatus means nothing is stopped even when the set became empty.
        if (responseSource != null) {
            transportRegistry.channel.delayedTransport.onStopEvent(responseSource);
        }
    }
}
