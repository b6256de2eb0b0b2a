/*
 * Serves asset state through a lazily built stream and accepts asset events into a serialized
 * publisher. Snapshots switch to a new mapped stream on each session and are shared. fetchAsset
 * loads tags for a template id, keeps the non-empty lists and maps them.
 */
package unnamed;

public final class RemoteAssetRepository implements ServiceStream {
    public final Observable3<Host> sessions;
    public final TagListSource assetsLoader;
    public final ComponentRegistry scheduler;
    public final EventConsumer<AssetEvent> events;
    public final Observable3<AssetSnapshot> snapshots;
    public final Lazy lazyState;

    public RemoteAssetRepository(Observable3 stateStream, TagListSource assetsLoader, ComponentRegistry scheduler) {
        this.sessions = stateStream;
        this.assetsLoader = assetsLoader;
        this.scheduler = scheduler;
        this.events = LensPublisher.<AssetEvent>create().toSerialized();
        // switchMap drops the mapping for the previous session as soon as a new one arrives.
        this.snapshots = stateStream.switchMap(ValueMapper2.BOOLEAN_ARRAY_3D).share();
        this.lazyState = Lazies.newLazy(new CombinedRequestSupplier(this));
    }

    public static final Observable3 fetchAsset(RemoteAssetRepository repository, LensSource templateId) {
        Collections2 result = repository.assetsLoader.fetchTags(new TargetHolder(templateId));
        TypeMatcher2 filter = TypeMatcher2.NON_EMPTY_LIST;
        Collections2 filtered = new FilterObservable<>(result, filter).map(ValueMapper2.CHAR_ARRAY_2D);
        return new ObservableFromSource<>(filtered);
    }

    @Override
    public final Observable3<AssetState> stream() {
        return (Observable3) lazyState.get();
    }

    @Override
    public final Consumer4<AssetEvent> sink() {
        // Each call builds a new consumer wrapper, but every one of them writes into the same
        // events publisher.
        return new ArrayAwareConsumer(new StreamWriter<>(events, (char[][]) null), (int[][]) null);
    }
}
