/*
 * Each a call hands the wrapped provider to DoubleCheckProvider.lazyOf, so a non-ucw provider gets
 * a new memoising wrapper per call.
 */
package unnamed;

public final class LazyProviderWrapper<T> implements uzm<Object> {
    private final uzm<T> provider;

    public LazyProviderWrapper(final uzm<T> provider) {
        this.provider = provider;
    }

    @Override
    public final Object a() {
        return DoubleCheckProvider.lazyOf(provider);
    }
}
