/*
 * Zero-argument function that, on each invoke, transforms the source's upstream through a
 * ResolverAdapter bound to itself and returns the result.
 */
package unnamed;

public final class LazyResolver extends ArityFunction implements mec {
    public final ObservableSource2 source;

    public LazyResolver(ObservableSource2 source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return source.upstream.transform(new ResolverAdapter<>(this)).result();
    }
}
