package unnamed;

/** Takes a peer as soon as it is built, before its own constructor goes on. */
public interface PeerConsumer {
    void accept(Object peer);
}
