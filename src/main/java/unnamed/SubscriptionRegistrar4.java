/*
 * For each subscriber, creates a new RunningStats, attaches an Unsubscriber2 disposal action, adds
 * the stats to the registry, then emits them.
 */
package unnamed;

public final class SubscriptionRegistrar4<T> implements Consumer5<RunningStats>
{
  public final mbr registry;

  public SubscriptionRegistrar4( mbr registry )
  {
    this.registry = registry;
  }

  @Override
  public final void subscribe( Emitter subscriber )
  {
    RunningStats stats = new RunningStats();

    if (!subscriber.isDisposed()) {
      DisposableHelper.set(subscriber, ActionFactory.create(new Unsubscriber2( this, stats ) ));
      registry.items.add( stats );
    }

    // Disposal is checked again because it may happen after the first check; a disposed subscriber
    // receives nothing.
    if (!subscriber.isDisposed()) {
      subscriber.onNext( stats );
    }
  }
}
