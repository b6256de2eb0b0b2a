package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionProvider extends ArityFunction implements Function0 {

   public final ComponentFactory5 sessionStore;

   public final ConcurrentHashMap pendingRequests;

   public final Transformer2 mapper;

   public final Observable3 initialState;

   public final Observable3 updates;

   public final SessionResolver resolver;

   public final Observable3 closes;

   public final ResultConsumer retryPolicy;

   public final ResultConsumer fallback;

   public final Observable3 events;

   public final ComponentRegistry registry;

   public final KeyValueStore store;

   public final ElapsedTimeSource clock;

   public final boolean verbose;

   public final Function0 executorFactory;

   public final SessionProcessor processor;

   public final Observable3 qualities;

   public final Single2 resultSingle;

   /** The max size that the packed sizes of {@code updates} set (PackedSizeConsumer). */
   public final PackedSizeHolder sizeHolder = new PackedSizeHolder();

   public SessionProvider(ComponentFactory5 sessionStore, ConcurrentHashMap pendingRequests, Transformer2 mapper,
                          Observable3 initialState,
                          Observable3 updates,
                          SessionResolver resolver,
                          Observable3 closes,
                          ResultConsumer retryPolicy,
                          ResultConsumer fallback,
                          Observable3 events,
                          ComponentRegistry registry,
                          KeyValueStore store,
                          ElapsedTimeSource clock,
                          boolean verbose,
                          Function0 executorFactory,
                          SessionProcessor processor,
                          Observable3 qualities,
                          Single2 resultSingle) {
      super(0);
      this.sessionStore = sessionStore;
      this.pendingRequests = pendingRequests;
      this.mapper = mapper;
      this.initialState = initialState;
      this.updates = updates;
      this.resolver = resolver;
      this.closes = closes;
      this.retryPolicy = retryPolicy;
      this.fallback = fallback;
      this.events = events;
      this.registry = registry;
      this.store = store;
      this.clock = clock;
      this.verbose = verbose;
      this.executorFactory = executorFactory;
      this.processor = processor;
      this.qualities = qualities;
      this.resultSingle = resultSingle;
   }

   /**
    * Each call builds a new scope and wires all its streams. scope.disposables owns every
    * subscription, so disposing the scope ends them all; stream errors go to ERROR_CONSUMER.
    */
   @Override
   public final Object invoke() {
      MultiComponentScope scope = new MultiComponentScope(sessionStore, clock, registry, verbose);
      // The scope is registered with a fresh executor before any stream is subscribed.
      pendingRequests.put(scope, executorFactory.invoke());
      // The mapper must return an Observable3 for the cast below, and its items are bound back to
      // this scope.
      Object mapped = mapper.transform(scope);
      ScopeBinder binder = new ScopeBinder<>(scope);
      Consumer4<Throwable> onError = Functions.ERROR_CONSUMER;
      Action onComplete = Functions.EMPTY_ACTION;
      scope.disposables.add(((Observable3) mapped).subscribe(binder, onError, onComplete));
      scope.disposables.add(initialState.subscribe(new IgnoringConsumer<>((byte[]) null), onError, onComplete));
      scope.disposables.add(updates.subscribe(new PackedSizeConsumer<>(this), onError, onComplete));
      scope.disposables.add(closes.subscribe(new ScopeBinder<>(scope), onError, onComplete));
      scope.disposables.add(processor.process(scope, store).start());
      scope.disposables.add(qualities.forEach(retryPolicy));
      scope.disposables.add(resultSingle.subscribe(fallback, onError));
      // Events are mapped and moved to the registry's cache scheduler before the scope transformer
      // sees them.
      Observable3 observed = events.select(StreamMappers.DEFAULT).observeOn(registry.getCache());
      Type profilingType = ProfilingBackends.genericType;
      scope.disposables.add(observed.compose(new ScopeTransformer<>(scope)).start());
      return scope;
   }
}
