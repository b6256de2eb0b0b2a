package unnamed;

/**
 * A Subscription that is also a queue its subscriber may fuse with: requestFusion grants 1 (sync:
 * poll until null), 2 (async: poll after each onNext) or 0 (no fusion, plain requests).
 */
public interface QueueSubscription<T> extends ChannelSource<T>, Subscription {
    int requestFusion(int mode);

    @Override
    default int resolveIndex(int mode) {
        return requestFusion(mode);
    }
}
