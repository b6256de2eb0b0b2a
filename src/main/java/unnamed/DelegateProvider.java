/*
 * Forwards a to the uzm in the public delegate field, which must be assigned before the first
 * call.
 */
package unnamed;

public final class DelegateProvider<T> implements BindingProvider<T> {
    public uzm<T> delegate;
    
    @Override
    public final T a() {
        final uzm<T> delegate = this.delegate;
        if (delegate == null) {
            // An unset delegate fails here rather than with a NullPointerException.
            throw new IllegalStateException();
        }
        return delegate.a();
    }
}
