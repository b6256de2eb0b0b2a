/*
 * subscribeActual gives the downstream a TriggerSubscriber built with the source, calls
 * onSubscribe first, and then subscribes the trigger to that subscriber's other inner subscriber.
 */
package unnamed;

public final class TriggeredObservable<T, U> extends Collections2<T> {
   public final Source<U> trigger;
   public final Source<? extends T> source;

   public TriggeredObservable(Source<? extends T> source, Source<U> trigger) {
      this.source = source;
      this.trigger = trigger;
   }

   @Override
   public final void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
      TriggerSubscriber triggerSubscriber = new TriggerSubscriber<>(subscriber, this.source);
      subscriber.onSubscribe(triggerSubscriber);
      this.trigger.subscribe(triggerSubscriber.other);
   }
}
