/*
 * Binds a stream of stores to a provider's state. The provider's state values are mapped and
 * de-duplicated, then used both to end the store stream and to pair with it. While bound,
 * immediate events from each store go straight to the provider's sink, and delayed events become a
 * no-op result after 3000 ms. The work starts only when bind is called, which returns the
 * container holding both subscriptions.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class StreamSubscriber implements StreamBinder {
   public final Observable3<Store> stateSource;
   public final CtaSource<ResultStage, ResultStage> mapper;
   public final ProcessorContract connectionProvider;
   public final ComponentRegistry schedulers;

   public StreamSubscriber(Observable3<Store> stateSource, CtaSource<ResultStage, ResultStage> mapper, ProcessorContract connectionProvider, ComponentRegistry schedulers) {
      this.stateSource = stateSource;
      this.mapper = mapper;
      this.connectionProvider = connectionProvider;
      this.schedulers = schedulers;
   }

   @Override
   public final Observable3<Object> stream() {
      return CtaStreams.streamOf(this);
   }

   @Override
   public final tgn bind() {
      Dispatcher2 subscriptions = new Dispatcher2();
      // The cast requires connectionProvider to also be a StateStreamProvider. A state equal to
      // the previous one under the comparator is dropped, and share() lets the stop filter and
      // combineLatest read one upstream instead of subscribing separately.
      Observable3 stateStream = ((StateStreamProvider) this.connectionProvider).stream().map(StreamSelectors.SELECT_STATE).compose(this.mapper).distinctUntilChanged(TypeEqualityComparator.byteBytePair).share();
      Observable3<Store> source = this.stateSource;
      Observable3 matchingStates = stateStream.filter(ValueMatcher.NOT_REFERENCE_STAGE);
      // Serves only to throw a NullPointerException early if stateSource is null.
      source.getClass();
      // Stores pass through until stateStream emits a state that NOT_REFERENCE_STAGE accepts.
      Observable3 boundedSource = new TakeUntilObservable2<>(source, matchingStates);
      Observable3 events = boundedSource.observeOn(this.schedulers.getRenderer()).flatMap(StreamSelectors.SELECT_EVENTS);
      // Immediate events are sent at once. A delayed event arriving at t=0 waits on the cache
      // scheduler and reaches the sink as a no-op result at t=3000 ms.
      Observable3 updates = Observable3.merge(events.filter(EventPredicates.IMMEDIATE).map(new ClassFilter<>(ImmediateEvent.class)).map(TypedMapper2.INT_ARRAY), events.filter(EventPredicates.DELAYED).map(new ClassFilter<>(EmptyTerminal.class)).delay(3000L, TimeUnit.MILLISECONDS, this.schedulers.getCache()).map(ValueConverter.TO_NO_OP_RESULT));
      Consumer4<StateUpdate> updateConsumer = ((StateStreamProvider) this.connectionProvider).sink();
      Consumer4<Throwable> onError = Functions.ERROR_CONSUMER;
      Action onComplete = Functions.EMPTY_ACTION;
      subscriptions.add(updates.subscribe(updateConsumer, onError, onComplete));
      // Pairs the latest store with the latest state on the renderer scheduler. Nothing is emitted
      // until both sides have produced a value.
      subscriptions.add(Observable3.combineLatest(boundedSource, stateStream, PairCombiner.INSTANCE).observeOn(this.schedulers.getRenderer()).subscribe(DispatchingConsumer.byteCubeSentinel, onError, onComplete));
      return subscriptions;
   }
}
