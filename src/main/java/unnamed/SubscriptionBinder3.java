package unnamed;

public final class SubscriptionBinder3<T>
  implements Subscriber<CollectionsData>
{
  public final CollectionsData subject;
  
  public SubscriptionBinder3(CollectionsData subject)
  {
    this.subject = subject;
  }
  
  @Override
  public final void subscribeTo(Emitter emitter)
  {
    // Emits the subject once, then registers a cancel action for this binder.
    emitter.emit(this.subject);
    emitter.setCancellable(new StartAction(this));
  }
}
