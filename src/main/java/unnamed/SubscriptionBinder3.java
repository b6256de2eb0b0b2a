/*
 * On subscribe, emits the stored subject once, then registers a StartAction bound to this binder
 * as the emitter's cancellable.
 */
package unnamed;

public final class SubscriptionBinder3<T>
  implements Consumer5<CollectionsData>
{
  public final CollectionsData subject;
  
  public SubscriptionBinder3(CollectionsData subject)
  {
    this.subject = subject;
  }
  
  @Override
  public final void subscribe(Emitter emitter)
  {
    emitter.onNext(this.subject);
    emitter.setCancellable(new StartAction(this));
  }
}
