/*
 * Wraps a given IBinder so it can be passed where an IInterface is expected, returning it
 * unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

final class BinderWrapper implements IInterface {
   private final IBinder binder;

   public BinderWrapper(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
