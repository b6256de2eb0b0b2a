/*
 * Supplies a DataResult for a task submitted to the holder's executor; the task, wrapped by
 * TracePropagation.propagateCallable, reads the holder's value when it runs.
 */
package unnamed;

public final class ShutterControlsFutureProvider implements Provider2 {
    public final PeerHolder peerHolder;

    public ShutterControlsFutureProvider(PeerHolder peerHolder) {
        this.peerHolder = peerHolder;
    }

    @Override
    public final DataResult get() {
        PeerHolder peerHolder = this.peerHolder;
        return DataResult.of(ksh.f(((kty) peerHolder.executor).submit(TracePropagation.propagateCallable(new ShutterControlsCallable(peerHolder)))));
    }
}
