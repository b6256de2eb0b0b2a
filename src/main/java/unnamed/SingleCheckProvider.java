package unnamed;

import java.util.Objects;

/**
 * A {@link uzm} implementation that memoizes the result of a call to {@link
 * #a()} on a delegate provider. Unlike {@link DoubleCheckProvider} it takes no lock,
 * so the delegate may be invoked more than once under contention.
 */
public final class SingleCheckProvider<T> implements uzm<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile uzm<T> provider;
    private volatile Object instance;
    
    private SingleCheckProvider(final uzm<T> provider) {
        this.instance = SingleCheckProvider.UNINITIALIZED;
        this.provider = provider;
    }
    
    public static <P extends uzm<T>, T> uzm<T> asLazy(final P provider) {
        if (provider instanceof SingleCheckProvider || provider instanceof DoubleCheckProvider) {
            return (uzm<T>)provider;
        }
        return new SingleCheckProvider<T>(Objects.requireNonNull(provider));
    }
    
    @Override
    public final T a() {
        Object instance;
        final Object instance2 = instance = this.instance;
        if (instance2 == SingleCheckProvider.UNINITIALIZED) {
            final uzm<T> provider = this.provider;
            if (provider == null) {
                instance = this.instance;
            }
            else {
                instance = provider.a();
                this.instance = instance;
                this.provider = null;
            }
        }
        return (T)instance;
    }
}
