package unnamed;

/**
 * The lenses component's lens store: the lens downloader and the bindings built on it (the download
 * status provider, the lens content source's parts), each cached in its field, which holds a
 * {@link LazyToken} until first use (double-checked locking on the token, as the builders do).
 */
public final class LensStoreComponent {
    /** The lenses component that made this store; its getters serve the store's bindings. */
    public final CameraKitComponent component;
    public final ResultProvider2 downloader;
    public final LensStoreModes mode;
    /** The lens content comes through the content transformer instead of the archive and the downloader. */
    public final boolean useContentTransformer;
    public volatile Object downloadStatusProviderCache = new LazyToken();
    public volatile Object token = new LazyToken();
    public volatile Object rznToken = new LazyToken();
    public volatile Object requestToken = new LazyToken();
    public volatile Object contentToken = new LazyToken();

    public LensStoreComponent(CameraKitComponent component, ResultProvider2 downloader, LensStoreModes mode,
            boolean useContentTransformer) {
        this.component = component;
        this.downloader = downloader;
        this.mode = mode;
        this.useContentTransformer = useContentTransformer;
    }
}
