/*
 * Returns the holder's value field when called, so the value is read at call time and not when the
 * callable is created.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ShutterControlsCallable implements Callable {
    public final PeerHolder peerHolder;

    public ShutterControlsCallable(PeerHolder peerHolder) {
        this.peerHolder = peerHolder;
    }

    @Override
    public final Object call() {
        return this.peerHolder.value;
    }
}
