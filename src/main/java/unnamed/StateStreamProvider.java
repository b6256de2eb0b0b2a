/*
 * Supplies a processor state stream and a sink that share one publisher, and keeps four lazy
 * holders, each wrapping a LazyStateFactory over this provider.
 */
package unnamed;

public final class StateStreamProvider implements ProcessorContract {
  public final TagListSource client;
  public final Observable3<Boolean> enabled;
  public final Lazy           stateLazy;
  public final Lazy       retryLazy;
  public final Lazy flowLazy;
  public final Lazy   errorLazy;
  public final EventConsumer<Preconditions6> cache;
  public final Observable3<Host> stateSource;

  public StateStreamProvider(
      Observable3<Host> stateSource,
      TagListSource client,
      Observable3<Boolean> enabled
      ) {
    this.stateSource = stateSource;
    this.client = client;
    this.enabled = enabled;
    
    cache = LensPublisher.<Preconditions6>create().toSerialized();

    // Each lazy gets a LazyStateFactory built through a different constructor overload, chosen by
    // the type of the null array argument.
    stateLazy = Lazies.newLazy(new LazyStateFactory(this, (short[]) null));
    retryLazy = Lazies.newLazy(new LazyStateFactory(this, (char[]) null));
    flowLazy = Lazies.newLazy(new LazyStateFactory(this));
    errorLazy = Lazies.newLazy(new LazyStateFactory(this, (byte[]) null));
  }

  @Override
  public Observable3<ProcessorState> stream() {
    // Only stateLazy backs the public stream, and its value is cast without a check.
    return (Observable3) stateLazy.get();
  }

  public static final Observable3 buildStream(StateStreamProvider provider, LensSource state) {
    // Fetches the tags for the given state, wraps them as an observable, drops the first emission,
    // and combines the rest with the enabled flag before mapping the pair.
    Collections2 latitudeStream = provider.client.fetchTags(
        new TargetHolder(state));

    ObservableFromSource latitudeObservable = new ObservableFromSource<>(latitudeStream);

    return StreamCombiner.combine(latitudeObservable.skip(1L), provider.enabled, Combiner.INSTANCE)
        .transform(new TypeMapper<>((float[][][]) null));
  }

  @Override
  public Consumer4<Preconditions6> sink() {
    // Each call builds a new encoder over a new writer, but every one of them writes to the same
    // cache.
    return new PrimitiveArrayEncoder(
        (Transformer2) new StreamWriter<>(cache, (boolean[][]) null),
        (float[]) null
    );
  }
}
