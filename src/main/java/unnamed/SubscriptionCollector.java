/*
 * On subscribe, makes a new Event and, unless the emitter is already disposed, sets an
 * EventRemover action as the emitter's disposable, adds the event to owner.events and emits it.
 */
package unnamed;

public final class SubscriptionCollector<T> implements EmitterSource<Event> {
   public final ActiveEvents owner;

   public SubscriptionCollector(ActiveEvents owner) {
      this.owner = owner;
   }

   @Override
   public final void subscribe(ObserverBase2 emitter) {
      Event subscription = new Event();
      if(!emitter.isDisposed()) {
         DisposableHelper.setDisposable(emitter, ActionFactory.create(new EventRemover(this, subscription)));
         this.owner.events.add(subscription);
      }

      if(!emitter.isDisposed()) {
         emitter.onNext(subscription);
      }

   }
}
