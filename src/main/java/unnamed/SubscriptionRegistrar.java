/*
 * Each subscribe adds a fresh RunningStats to the registry's items and emits it, skipping each
 * step on a disposed emitter; disposal is bound to a RemoveFromSetDisposable2 for that entry.
 */
package unnamed;

public final class SubscriptionRegistrar<T> implements Consumer5<RunningStats> {
   public final Sink3 registry;

   public SubscriptionRegistrar(Sink3 registry, byte[] unused) {
      this.registry = registry;
   }

   public void subscribe(Emitter emitter) {
      RunningStats subscription = new RunningStats();
      if(!emitter.isDisposed()) {
         DisposableHelper.setOnce(emitter, ActionFactory.create(new RemoveFromSetDisposable2(this, subscription)));
         this.registry.items.add(subscription);
      }

      if(!emitter.isDisposed()) {
         emitter.onNext(subscription);
      }

   }
}
