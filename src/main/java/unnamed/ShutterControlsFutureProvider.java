package unnamed;

public final class ShutterControlsFutureProvider implements Provider2 {
    public final PeerHolder peerHolder;

    public ShutterControlsFutureProvider(PeerHolder peerHolder) {
        this.peerHolder = peerHolder;
    }

    @Override
    public final ProvidedFuture get() {
        PeerHolder peerHolder = this.peerHolder;
        return ProvidedFuture.of(ksh.f(((kty) peerHolder.executor).submit(TracePropagation.propagateCallable(new ShutterControlsCallable(peerHolder)))));
    }
}
