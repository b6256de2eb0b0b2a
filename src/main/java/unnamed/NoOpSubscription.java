/*
 * Disposable that never reports disposed; dispose does nothing.
 */
package unnamed;

public final class NoOpSubscription implements Disposable {
   @Override
   public final boolean isDisposed() {
      return false;
   }

   @Override
   public final void dispose() {
   }
}
