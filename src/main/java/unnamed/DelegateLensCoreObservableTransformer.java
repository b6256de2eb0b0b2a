/*
 * A value-style wrapper around one filterApplicator transformer. equals, hashCode and toString
 * depend only on that field. apply switch-maps each LensCoreEvent stream through an ItemWrapMapper
 * bound to this instance.
 */
package unnamed;

public final class DelegateLensCoreObservableTransformer implements CtaSource<LensCoreEvent, LensCoreEvent> {
    public final Transformer2<FilterApplicator, FilterApplicator> filterApplicator;

    public DelegateLensCoreObservableTransformer(Transformer2<? super FilterApplicator, ? extends FilterApplicator> filterApplicatorTransformer) {
        this.filterApplicator = (Transformer2<FilterApplicator, FilterApplicator>) filterApplicatorTransformer;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is always equal; any other object must be a
        // DelegateLensCoreObservableTransformer whose transformer ObjectsUtil.equal accepts.
        if (this != obj) {
            if (obj instanceof DelegateLensCoreObservableTransformer) {
                DelegateLensCoreObservableTransformer delegateLensCoreObservableTransformer = (DelegateLensCoreObservableTransformer) obj;
                Transformer2<FilterApplicator, FilterApplicator> transformer2 = this.filterApplicator;
                Object obj2 = delegateLensCoreObservableTransformer.filterApplicator;
                if (ObjectsUtil.equal(transformer2, obj2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Transformer2<FilterApplicator, FilterApplicator> transformer2 = this.filterApplicator;
        // A null transformer hashes to 0; otherwise the hash is the transformer's own, matching
        // equals, which looks only at this field.
        if (transformer2 != null) {
            return transformer2.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "DelegateLensCoreObservableTransformer(filterApplicatorTransformer=" + this.filterApplicator + ")";
    }

    @Override
    public final Single<LensCoreEvent> apply(Observable3<LensCoreEvent> src) {
        ItemWrapMapper itemWrapMapper = new ItemWrapMapper(this);
        // Each source event is mapped by ItemWrapMapper and switched to through the stream's
        // switchMap.
        return src.switchMap(itemWrapMapper);
    }
}
