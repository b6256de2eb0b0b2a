/*
 * Supplies a task queue's two ends. sink() returns a relay that passes task state through a
 * transformer to one event consumer. stream() returns a single observable built at construction:
 * it starts from a ProcessingCallable over this controller, is mapped with
 * ServiceRegistry.defaultLenses, drops consecutive duplicates, and is shared through
 * replay().refCount(), subscribing on a second consumer.
 */
package unnamed;

public final class ResultsController implements TaskQueue {
    public final BadgeVisibilityFunction context;
    public final SessionScope session;
    public final Observable3<EventMessage> settings;
    public final Consumer4<BaseTask> stateRelay;
    public final Observable3<Closeables> resultsStream;

    public ResultsController(BadgeVisibilityFunction context, SessionScope session, Observable3<EventMessage> settings) {
        super();
        this.context = context;
        this.session = session;
        this.settings = settings;
        EventConsumer stateConsumer = LensPublisher.getInstance().newConsumer();
        EventConsumer resultsConsumer = LensPublisher.getInstance().newConsumer();
        ConsumerTransformer transformer = new ConsumerTransformer(stateConsumer, (short[]) null);
        stateRelay = new PrimitiveArrayEncoder((Transformer2) transformer, (byte[][][]) null);
        resultsStream = Observable3.fromCallable(new ProcessingCallable<>(this)).map(ServiceRegistry.defaultLenses).distinctUntilChanged().replay().refCount().subscribeOn(resultsConsumer);
    }

    @Override
    public final Observable3<Closeables> stream() {
        return resultsStream;
    }

    @Override
    public final Consumer4<BaseTask> sink() {
        return stateRelay;
    }
}
