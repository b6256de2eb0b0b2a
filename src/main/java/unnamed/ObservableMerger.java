/*
 * Turns each supplier in the set into a deferred stream switched through
 * StreamMappers.PROVIDER_MAPPER. All of these streams are then merged into one Observable3 by
 * flatMap with the identity function.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Set;

public final class ObservableMerger {
    public static final Observable3<Object> combine(final Set<? extends ValueSupplier3<? extends ScopedComponentProvider>> set) {
        // The list is presized to the set's size via collectionSizeOrDefault.
        final ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(set, 10));
        for (ValueSupplier3<? extends ScopedComponentProvider> provider : set) {
            collection.add(Observable3.defer(new ProviderSupplier<>(provider)).switchMap(StreamMappers.PROVIDER_MAPPER));
        }
        return Observable3.fromIterable(collection).flatMap(Functions.IDENTITY);
    }
}
