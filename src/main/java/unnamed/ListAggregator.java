/*
 * Supplier that, on each get, calls every source supplier in iteration order. It casts the results
 * to ScopedComponentProvider and wraps them in a new SequenceModelBuilder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class ListAggregator implements ValueSupplier3 {
    public final Iterable<ValueSupplier3<? extends ScopedComponentProvider>> sources;

    public ListAggregator(Iterable<? extends ValueSupplier3<? extends ScopedComponentProvider>> iterable) {
        this.sources = (Iterable<ValueSupplier3<? extends ScopedComponentProvider>>) iterable;
    }

    @Override
    public final Object get() {
        Iterable<ValueSupplier3<? extends ScopedComponentProvider>> iterable = this.sources;
        // Capacity is the collection size when sources is a Collection, and 10 otherwise. A result
        // of any other type fails the cast with ClassCastException.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ValueSupplier3<? extends ScopedComponentProvider> supplier : iterable) {
            arrayList.add((ScopedComponentProvider) supplier.get());
        }
        return new SequenceModelBuilder(arrayList);
    }
}
