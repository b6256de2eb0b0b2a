/*
 * On subscribe, emits the held source once, then sets a CancelAction-backed disposable on the
 * emitter.
 */
package unnamed;

public final class SubscriptionBinder<T> implements Consumer5<SourceHolder> {
   public final SourceHolder source;

   public SubscriptionBinder(SourceHolder source) {
      this.source = source;
   }

   @Override
   public final void subscribe(Emitter emitter) {
      emitter.onNext(this.source);
      DisposableHelper.set(emitter, ActionFactory.create(new CancelAction(this)));
   }
}
