package unnamed;

/**
 * A deferred source that the call cache reads on each call: current() gives the network type now
 * (CacheWriteCallback goes to the network only while it is reachable).
 */
public interface Thunk<T> {
    NetworkType current();
}
