/*
 * For each incoming value, defers a DeferredCall for the stored lens until subscription,
 * subscribes it on the io scheduler, and then applies withValue with that value.
 */
package unnamed;

public final class DeferredCallMapper<T, R> implements Function4 {
   public final Object lensId;
   public final ProcessingWrapper owner;

   public DeferredCallMapper(ProcessingWrapper owner, Object lensId) {
      this.owner = owner;
      this.lensId = lensId;
   }

   @Override
   public final Object apply(Object value) {
      LensSource lens = (LensSource)this.lensId;
      return DeferredSingle.defer(new DeferredCall(lens, this)).subscribeOn(this.owner.config.components.schedulers.io()).withValue(value);
   }
}
