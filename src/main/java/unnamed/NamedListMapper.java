/*
 * Maps a List to an OnCameraActivate that pairs the list with a String key. The key is fetched
 * from keySupplier on every apply call, so it can differ from one call to the next.
 */
package unnamed;

import java.util.List;

public final class NamedListMapper<T, R> implements Function3 {
    public final ValueProducer keySupplier;

    public NamedListMapper(final ValueProducer keySupplier) {
        this.keySupplier = keySupplier;
    }

    @Override
    public final Object apply(final Object o) {
        final List list = (List)o;
        return new OnCameraActivate((String)this.keySupplier.produce(), list);
    }
}
