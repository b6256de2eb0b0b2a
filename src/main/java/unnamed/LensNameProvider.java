/*
 * Zero-argument function that blocks until the lens value of the holder's current camera session
 * is available, then returns it.
 */
package unnamed;

public final class LensNameProvider extends ArityFunction implements Function0 {
   public final SessionHolder holder;

   public LensNameProvider(SessionHolder holder) {
      super(0);
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      CameraSession session = this.holder.session;
      MaybeValue2 lens = session.getCurrent().getLens();
      return lens.blockingGet();
   }
}
