package unnamed;

/**
 * Hands one fixed configuration to each view that a stream emits, through the view's
 * {@link Callback4#configureWith}. The second constructor argument only marks the call site and
 * is never read.
 */
public final class ObjectWrapper<T> implements Consumer4<Object> {
    public final T value;

    public ObjectWrapper(T value, Object unused) {
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object view) {
        ((Callback4<T>) view).configureWith(this.value);
    }
}
