/*
 * Maps a Box to a stream of a single 0L, and any other DualSource to a 200 ms timer on the
 * scheduler from the registry's getCache.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ThrottleMapper<T, R> implements Function4 {
    public final ComponentRegistry registry;

    public ThrottleMapper(ComponentRegistry componentRegistry) {
        this.registry = componentRegistry;
    }

    @Override
    public final Object apply(Object obj) {
        if ((DualSource) obj instanceof Box) {
            return Observable3.just(Long.valueOf(0L));
        }
        return Observable3.timer(200L, TimeUnit.MILLISECONDS, this.registry.getCache());
    }
}
