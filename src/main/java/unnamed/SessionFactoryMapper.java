/*
 * Maps each LensSource to a CallableObservable over a new LaunchDataCallable bound to this mapper
 * and that source. The serializer provider and a String-keyed ConcurrentHashMap that starts empty
 * are held here for shared use.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionFactoryMapper implements Transformer2 {
    public final Provider5<Serializer2> factory;
    public final ConcurrentHashMap<String, LensState3> cache;

    public SessionFactoryMapper(Provider5<Serializer2> factory) {
        this.factory = factory;
        this.cache = new ConcurrentHashMap<>();
    }

    @Override
    public final Object transform(Object receiver) {
        LensSource launchData = (LensSource) receiver;
        // transform only builds these objects; it starts no work itself.
        LaunchDataCallable callable = new LaunchDataCallable<>(this, launchData);
        return new CallableObservable<>(callable);
    }
}
