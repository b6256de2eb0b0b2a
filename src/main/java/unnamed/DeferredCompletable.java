package unnamed;

public final class DeferredCompletable<T> implements EventCallback<UnitValue2> {

   public final Sink3 source;
   public final Object key;

   /**
    * The marker array is ignored and only selects this constructor.
    */
   public DeferredCompletable(Sink3 source, Object key, byte[] marker) {
      this.source = source;
      this.key = key;
   }

   @Override
   public final void onEvent(final Sink sink) {
      // Nothing subscribes once the sink is disposed. Otherwise the subscription is attached to
      // the sink, so disposing the sink ends it.
      if (sink.isDisposed()) {
         return;
      }
      LensCoreCallback2 effect = new LensCoreCallback2(this, sink);
      Disposable disposable = MultiComponentScope.subscribeUnlessDisposed(this.source.scope, effect);
      DisposableHelper.attach(sink, disposable);
   }
}
