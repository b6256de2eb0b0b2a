/*
 * Runnable whose every run calls nativeRelease on the wrapper it was given at construction; it
 * holds no other state.
 */
package unnamed;

import com.dorberel.catalyst.CatalystNativeWrapper;

public final class CatalystReleaseTask implements Runnable {
   public final CatalystNativeWrapper wrapper;

   public CatalystReleaseTask(CatalystNativeWrapper wrapper) {
      this.wrapper = wrapper;
   }

   @Override
   public final void run() {
      this.wrapper.nativeRelease();
   }
}
