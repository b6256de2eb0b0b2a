package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the pending loads of a data source by their type, so a lookup can join one already
 * started.
 */
public final class DataSubscriber {
    public final Map<Class<?>, DeferredSingle> headers = new ConcurrentHashMap<>();
}
