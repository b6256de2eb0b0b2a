package unnamed;

/**
 * Builds the lens session's lens data plugin (ComponentBuilder6 sets every field, then replaces
 * user, mapper, tagSource, transform and sceneSource). The component it builds follows the event
 * streams and the scene source for as long as its scope is open.
 */
public final class ConnectionBuilder implements ValueSupplier3 {
    public DefaultLensesComponent lensesComponent;
    public CameraKitRemoteConfig user;
    public CtaSource mapper;
    public TagListSource tagSource;
    public Observable3 events;
    public Observable3 secondaryEvents;
    public SessionModule defaultInstance;
    public Observable3 start;
    public Observable3 transform;
    public Observable3 sceneSource;
    public long delay;
    public CallbackMarker callback;

    @Override
    public final Object get() {
        return new FutureHolder(Observable3.merge(this.events, this.secondaryEvents, this.sceneSource));
    }
}
