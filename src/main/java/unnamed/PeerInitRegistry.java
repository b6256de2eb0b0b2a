package unnamed;

import java.util.ArrayDeque;

/**
 * Hands a peer to the view that asked for it while the peer is still being built: the view registers
 * its consumer before it asks the component for the peer, and the peer's base constructor calls init,
 * which gives the peer to the consumer registered last on this thread.
 */
public final class PeerInitRegistry {
    private static final ThreadLocal<ArrayDeque<PeerConsumer>> PENDING =
            ThreadLocal.withInitial(ArrayDeque::new);

    private PeerInitRegistry() {
    }

    public static void register(PeerConsumer consumer) {
        PENDING.get().push(consumer);
    }

    public static void unregister(PeerConsumer consumer) {
        PENDING.get().remove(consumer);
    }

    public static void init(Object peer) {
        PeerConsumer consumer = PENDING.get().poll();
        if (consumer != null) {
            consumer.accept(peer);
        }
    }
}
