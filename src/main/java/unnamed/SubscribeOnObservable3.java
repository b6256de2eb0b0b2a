/*
 * Subscribes to the source inside subscribeActual, passing a SubscribeOnObserver that wraps the
 * downstream observer together with the scheduler.
 */
package unnamed;

public final class SubscribeOnObservable3<T>
  extends Single2<T>
{
  public final Subscribable<T> source;
  public final Scheduler scheduler;
  
  public SubscribeOnObservable3(Subscribable<T> source, Scheduler scheduler)
  {
    this.source = source;
    this.scheduler = scheduler;
  }
  
  @Override
  public final void subscribeActual(SingleObserver<? super T> observer)
  {
    this.source.subscribe(new SubscribeOnObserver<>(observer, this.scheduler));
  }
}
