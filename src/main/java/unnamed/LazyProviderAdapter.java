package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class LazyProviderAdapter {
    public final Provider6 focusLockProvider;
    public final char[] value;

    public LazyProviderAdapter(Provider6 focusLockProvider, char[] value) {
        this.focusLockProvider = focusLockProvider;
        this.value = value;
    }
}
