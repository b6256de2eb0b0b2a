package unnamed;

import java.util.Set;

/**
 * The lens collections part that CollectionMapper attaches while collections are enabled: the
 * favorite badge component (the supplier's value), the lens manager that gives the lens results,
 * and the content types for which the badge runs. Each get() builds its DualSourceFactory, whose
 * lazy stream is the badge component's object source.
 */
public final class CollectionComponent implements ValueSupplier3<DualSourceFactory> {
    public final ValueSupplier3<?> component;
    public final RequestMapper collectionFactory;
    public final Set<LensContentType> contentTypes;

    public CollectionComponent(ValueSupplier3<?> component, RequestMapper collectionFactory,
            Set<LensContentType> contentTypes) {
        this.component = component;
        this.collectionFactory = collectionFactory;
        this.contentTypes = contentTypes;
    }

    @Override
    public DualSourceFactory get() {
        return new DualSourceFactory(this,
                Lazies.newLazy(() -> ((ScopedComponentProvider) component.get()).getObjectSource()));
    }
}
