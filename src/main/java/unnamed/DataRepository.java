/*
 * Holds three LensPublisher subjects and three lazily built values for a repository. stream()
 * returns the Observable3 that ReactiveCarouselFactory builds on first access. stateStream
 * forwards into stateSubject through a StreamWriter. observeWithTimeout wraps a StateCallable in a
 * shared stream that fails after 3 seconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DataRepository implements Converter4
{
    public final qju repository;
    public final ComponentRegistry schedulerProvider;
    public final LensPublisher<LensEvent> initSubject;
    public final LensPublisher<LensEvent> resultSubject;
    public final LensPublisher<Request> stateSubject;
    public final Consumer2<Request> stateStream;
    public final Lazy dataStream;
    public final Lazy refreshLazy;
    public final Lazy fetchLazy;
    
    public static final Observable3 observeWithTimeout(final DataRepository repository) {
        // share lets several subscribers use a single run of the callable. The timeout runs on the
        // scheduler from schedulerProvider.
        return Observable3.fromCallable(new StateCallable<>(repository)).share().timeout(3L, TimeUnit.SECONDS, repository.schedulerProvider.getScheduler());
    }
    
    @Override
    public final Observable3<Response> stream() {
        return (Observable3<Response>)this.dataStream.get();
    }
    
    @Override
    public final Consumer2<Request> sink() {
        throw null;
    }
    
    public DataRepository(final Observable3<Host> observable3, final qju repository, final ComponentRegistry schedulerProvider) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.initSubject = LensPublisher.create();
        this.resultSubject = LensPublisher.create();
        this.stateSubject = LensPublisher.create();
        final StreamWriter forwarder = new StreamWriter<>(this.stateSubject);
        // Requests sent through stateStream reach stateSubject through the forwarder.
        this.stateStream = new PrimitiveArrayEncoder((Transformer2)forwarder, (int[][][])null);
        // None of the three lazies is evaluated here. Each factory runs on the first get().
        this.dataStream = Lazies.newLazy(new ReactiveCarouselFactory(this, observable3));
        this.refreshLazy = Lazies.newLazy(new SubjectFactory(this));
        this.fetchLazy = Lazies.newLazy(new SubjectFactory(this, null));
    }
}
