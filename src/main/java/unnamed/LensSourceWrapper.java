/*
 * Forwards every listener factory call to a delegate except the item filter, which is an
 * ApplyFilterWithTransformer created once from the delegate and the mapping's transform.
 */
package unnamed;

import java.util.List;

public final class LensSourceWrapper implements ListenerFactory {
    public final ListenerFactory delegate;
    public final ApplyFilterWithTransformer cache;

    @Override
    public final RequestExecutor<LensSource, UnitValue2> createRenderListener() {
        return this.delegate.createRenderListener();
    }

    @Override
    public final Observable3<EventMessage> createEventSource() {
        return this.delegate.createEventSource();
    }

    @Override
    public final RequestExecutor<FilterRequest2, Boolean> createItemFilter() {
        // Returns the same instance on every call rather than asking the delegate.
        return this.cache;
    }

    @Override
    public final RequestExecutor<List<FilterRequest2>, List<FilterRequest2>> createListFilter() {
        return this.delegate.createListFilter();
    }

    @Override
    public final RequestExecutor<Object, Boolean> createObjectFilter() {
        return this.delegate.createObjectFilter();
    }

    public LensSourceWrapper(MappingFunction mapping, ListenerFactory delegate) {
        this.delegate = delegate;
        // Built eagerly in the constructor, so mapping.source must be non-null here.
        this.cache = new ApplyFilterWithTransformer(delegate, mapping.source.transform);
    }
}
