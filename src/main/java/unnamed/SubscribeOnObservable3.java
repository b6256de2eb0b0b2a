package unnamed;

public final class SubscribeOnObservable3<T>
  extends Observable2<T>
{
  public final Subscribable<T> source;
  public final Operation scheduler;
  
  public SubscribeOnObservable3(Subscribable<T> source, Operation scheduler)
  {
    this.source = source;
    this.scheduler = scheduler;
  }
  
  @Override
  public final void subscribeActual(Observer2<? super T> observer)
  {
    // Each subscription wraps its observer together with the scheduler before subscribing
    // upstream.
    this.source.subscribe(new SubscribeOnObserver<>(observer, this.scheduler));
  }
}
