/*
 * Turns a Boolean into a component supplier that either wraps a fresh source value in a
 * CollectionComponent or is the shared EmptyAttachment.
 */
package unnamed;

import java.util.Collections;

/**
 * Maps {@code true} to a collection component and {@code false} to an empty component.
 */
public final class CollectionMapper extends ArityFunction<ValueSupplier3<? extends ScopedComponentProvider>>
        implements Transformer2<Boolean, ValueSupplier3<? extends ScopedComponentProvider>> {
    public final FavoriteBadgeComponentFactory source;
    public final RequestMapper collectionFactory;

    public CollectionMapper(FavoriteBadgeComponentFactory favoriteBadgeComponentFactory, RequestMapper requestMapper) {
        // Passes an arity of 1 to the base class, matching transform's single argument.
        super(1);
        this.source = favoriteBadgeComponentFactory;
        this.collectionFactory = requestMapper;
    }

    @Override
    public final ValueSupplier3<? extends ScopedComponentProvider> transform(Boolean obj) {
        // source.invoke() runs on every true input, so each call builds a new component. A null
        // Boolean throws when unboxed.
        return obj.booleanValue()
                ? new CollectionComponent(this.source.invoke(), this.collectionFactory, Collections.singleton(LensContentType.COLLECTION))
                : EmptyAttachment.INSTANCE;
    }
}
