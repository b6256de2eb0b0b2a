/*
 * Maps each scope to a new LensUiPresenter with the resolver stored for that scope in the shared
 * map, looked up through MapBuilders.getOrThrow.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionMapper extends ArityFunction implements Converter {
    public final ConcurrentHashMap map;

    public SessionMapper(ConcurrentHashMap map) {
        super(1);
        this.map = map;
    }

    @Override
    public final Object invoke(Object value) {
        MultiComponentScope scope = (MultiComponentScope) value;
        return new LensUiPresenter(scope, (LensResourceResolver) MapBuilders.getOrThrow(map, scope));
    }
}
