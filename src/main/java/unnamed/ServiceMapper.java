/*
 * Maps each input through source.mapper, takes the ValueSupplier3's value as a
 * ScopedComponentProvider and returns that provider's object source.
 */
package unnamed;

public final class ServiceMapper<T, R> implements Function4 {
    public final FlatMapSource2 source;

    public ServiceMapper(FlatMapSource2 source) {
        super();
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        return ((ScopedComponentProvider) ((ValueSupplier3) this.source.mapper.transform(input)).get()).getObjectSource();
    }
}
