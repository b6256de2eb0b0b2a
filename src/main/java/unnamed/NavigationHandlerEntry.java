package unnamed;

/** The web feature that binds the NavigationHandler classes of a coordinator, registered under its own class. */
public final class NavigationHandlerEntry implements WebHandlerEntry {
    private final HandlerBindings bindings;

    public NavigationHandlerEntry(HandlerBindings bindings) {
        this.bindings = bindings;
    }

    @Override
    public final Class<?> key() {
        return NavigationHandlerEntry.class;
    }

    @Override
    public final FeatureFlags getFlags() {
        return bindings.toFlags();
    }
}
