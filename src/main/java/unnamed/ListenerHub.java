/*
 * Links a MultiComponentScope to a SubscriptionSource of ErrorPlugins. The constructor creates and
 * initializes the subject, builds a HubListener over this hub, and registers a
 * PersistenceListenerSetter with the scope. stream() returns an observable built lazily on first
 * use, and sink() wraps a new callback in a FunctionConsumer on each call.
 */
package unnamed;

public final class ListenerHub implements LensRenderSource {
    public final MultiComponentScope scope;
    public final SubscriptionSource<ErrorPlugins> subject;
    public final HubListener listener;
    public final LazyValue asyncProcessor;

    public ListenerHub(MultiComponentScope scope) {
        this.scope = scope;

        SubscriptionSource<ErrorPlugins> subject = SubscriptionSource.create();

        // The subject is initialized before it is published through the field.
        subject.init();

        this.subject = subject;
        this.listener = new HubListener(this);

        // This runs before asyncProcessor is assigned, so anything it triggers synchronously must
        // not call stream().
        scope.subscribeAndTrack(new PersistenceListenerSetter(this));

        this.asyncProcessor = Lazies.newLazy(new myw(this));
    }

    @Override
    public final Observable3<ErrorPlugins> stream() {
        return (Observable3) this.asyncProcessor.get();
    }

    @Override
    public final Consumer4<PersistenceResult> sink() {
        // Each call builds a new callback and consumer over this hub.
        mck callback = new mck(this);
        return new FunctionConsumer((Transformer2) callback, (boolean[][]) null);
    }
}
