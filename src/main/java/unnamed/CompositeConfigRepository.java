/*
 * Combines a non-empty set of Bridge repositories into one. Each factory method asks every member
 * for its own sink, value source or flag provider, then wraps the results in a single composite.
 * Members are visited in the set's iteration order, so each composite's list follows that order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Set;

public final class CompositeConfigRepository implements Bridge
{
    public final Set<Bridge> configurationRepositories;

    @Override
    public final FrameSink createFrameSink() {
        // Presizes the list to the set's size; collectionSizeOrDefault falls back to 10 only for
        // iterables that are not collections.
        ArrayList<FrameSink> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.configurationRepositories, 10));
        for (Bridge repository : this.configurationRepositories) {
            list.add(repository.createFrameSink());
        }
        return new CompositeSink(list);
    }

    @Override
    public final TypedValueSource createValueSource() {
        ArrayList<TypedValueSource> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.configurationRepositories, 10));
        for (Bridge repository : this.configurationRepositories) {
            list.add(repository.createValueSource());
        }
        return new ChainedValueSource(list);
    }

    @Override
    public final FlagProvider createFlagProvider(ValueKind scope) {
        ArrayList<FlagProvider> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.configurationRepositories, 10));
        for (Bridge repository : this.configurationRepositories) {
            // Members are queried with a fresh LookupOnlyValueKind rather than the caller's scope,
            // which goes only to the composite reader.
            list.add(repository.createFlagProvider(new LookupOnlyValueKind()));
        }
        return new CompositeFieldReader(list, scope, null);
    }

    @SuppressWarnings("unchecked")
    public CompositeConfigRepository(Set<? extends Bridge> configurationRepositories) {
        this.configurationRepositories = (Set<Bridge>) configurationRepositories;
        // An empty set is rejected, so every composite built later wraps at least one delegate.
        if (configurationRepositories.isEmpty()) {
            throw new IllegalArgumentException("Provided configurationRepositories must be non-empty".toString());
        }
    }
}
