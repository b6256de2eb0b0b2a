package unnamed;

/**
 * A Disposable that is also a queue an observer may fuse with: resolveIndex (or requestFusion, its
 * other name) grants 1 (sync: poll until null), 2 (async: poll after each onNext) or 0 (no fusion).
 */
public interface DisposableValue<T> extends ChannelSource<T>, Disposable {
    default int requestFusion(int mode) {
        return resolveIndex(mode);
    }
}
