package unnamed;

/** Supplies the one component it was made with (a lens session plugin whose component is built already). */
public final class DelegateFactory<T> implements ValueSupplier3<T> {
    public final T component;

    public DelegateFactory(T component) {
        this.component = component;
    }

    @Override
    public final T get() {
        return component;
    }
}
