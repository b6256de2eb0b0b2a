/*
 * Maps an incoming Leaf request to a one-shot result stream for its action id. It watches four
 * sources: session events for a TurnedOffState with that id, a distinct state signal from the
 * config source, a 100 ms tick counter and the action's lens events. Their latest values are
 * combined into a single result by ResultCombiner.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SessionLoader2<T, R> implements Function3 {

  public final SessionLoader config;
  public final Host session;

  public SessionLoader2(final SessionLoader config, final Host session) {
    this.config = config;
    this.session = session;
  }

  @Override
  public final Object apply(final Object input) {
    final Leaf request = (Leaf) input;
    final Time2 clock = Time2.MONOTONIC;
    final TimeUnit unit = TimeUnit.MILLISECONDS;
    // Taken once per request in monotonic milliseconds and handed to ElapsedTimeMapper below.
    final long origin = clock.elapsed(unit);
    final ActionId actionId = (ActionId) request.value;

    // Takes only the first matching TurnedOffState. replay().autoConnect() lets the handle stream,
    // the timer cutoff and combineLatest share that one upstream subscription.
    final Observable3 reenteredAfterDismiss = session.getEventSource().createEventSource()
        .filter(new InstanceFilter<>(TurnedOffState.class))
        .ofType(TurnedOffState.class)
        .filter(new ActionIdFilter<>(actionId, (char[]) null))
        .map(new ClassFilter<>(Object.class))
        .unsubscribeOn(config.scheduler)
        .take(1L)
        .map(new ElapsedTimeMapper<>(origin, null))
        .replay()
        .autoConnect();

    final Observable3 externalHandle = config.source.states.map(ObservableOps.STATE_MAPPER)
        .distinctUntilChanged()
        .replay()
        .autoConnect()
        .map(new ObservableOps<>((boolean[][][]) null))
        .mergeWith(reenteredAfterDismiss)
        .map(new KindSwitchFunction((char[]) null))
        .take(1L);

    // Ticks every 100 ms until the request is reentered.
    final LongRef ticks = new LongRef();
    ticks.value = 0L;
    final Observable3 timer = ((TimerProvider) session.getTimers()).getTimer().interval(100L, unit)
        .doOnEach(new TickCounter<>(ticks), Callbacks.NO_OP)
        .takeUntil(reenteredAfterDismiss);
    final ObservableSourceAdapter timerSource = new ObservableSourceAdapter<>(timer);
    final TickMapper tickMapper = new TickMapper<>(ticks);
    final Observable3 result = new MappedObservable<>(timerSource, tickMapper).toObservable();
    final IdleMarker idle = IdleMarker.INSTANCE;
    final Observable3<LensEvent> events = config.source.events.filter(new ActionIdFilter<>(actionId));
    final ResultCombiner combiner = new ResultCombiner<>(actionId);

    // combineLatest emits only after all four sources have emitted, and take(1) keeps just that
    // first combination.
    return Observable3.combineLatest(new ArrayCombiner<>(combiner), Observable3.BUFFER_SIZE,
        reenteredAfterDismiss, externalHandle, result, events).take(1L);
  }
}
