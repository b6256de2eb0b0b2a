package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link ScopedComponentProvider} that combines the scopes of a list of providers.
 *
 */
public final class SequenceModelBuilder implements ScopedComponentProvider {

    /**
     * The providers whose scopes are combined.
     */
    public final List<? extends ScopedComponentProvider> items;

    public SequenceModelBuilder(List<? extends ScopedComponentProvider> items) {
        this.items = items;
    }

    @Override
    public final Disposable getScope() {
        // Collects the scope of each item into one combined disposable.
        Iterable<? extends ScopedComponentProvider> providers = this.items;
        // Sizes the list from the provider count, or 10 when no count is known.
        ArrayList<Disposable> scopes =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(providers, 10));
        for (ScopedComponentProvider provider : providers) {
            // Calls getScope once per provider, in list order.
            scopes.add(provider.getScope());
        }
        // The combined disposable holds the scopes in provider order.
        return new Dispatcher2(scopes);
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return CtaStreams.asObservable(this);
    }
}
