package unnamed;

/**
 * The session component's switching provider: index 0 builds a new ConnectivityComponent on the
 * session, index 1 hands out the session's channel (the metric publishers' lazy channel).
 */
public final class ComponentSupplier<T> implements ValueSupplier2<T> {
    public final DefaultSessionComponent component;
    public final int providerIndex;

    public ComponentSupplier(DefaultSessionComponent component, int providerIndex) {
        this.component = component;
        this.providerIndex = providerIndex;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        switch (this.providerIndex) {
            case 0:
                return (T) new ConnectivityComponent(this.component);
            case 1:
                return (T) this.component.getSessionManager();
            default:
                throw new AssertionError(this.providerIndex);
        }
    }
}
