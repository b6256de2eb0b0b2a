package unnamed;

/** The web feature that binds the WebViewHandler classes of a coordinator, registered under its own class. */
public final class WebViewHandlerEntry implements WebHandlerEntry {
    private final HandlerBindings bindings;

    public WebViewHandlerEntry(HandlerBindings bindings) {
        this.bindings = bindings;
    }

    @Override
    public final Class<?> key() {
        return WebViewHandlerEntry.class;
    }

    @Override
    public final FeatureFlags getFlags() {
        return bindings.toFlags();
    }
}
