/*
 * Runnable that hands a Surface to the connect callback. Mode 0 casts the source to SurfaceOutput
 * and passes its surface with false. Mode 1 wraps a SurfaceTextureOutput's texture in a new
 * Surface and passes true.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceCallbackRunnable implements Runnable {
   public final SurfaceConnectAction callback;
   public final Output surfaceSource;
   /**
    * Set to 1 only by the overload that takes a marker array, and that array is never read.
    */
   private int mode;

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            this.callback.connect(((SurfaceOutput)this.surfaceSource).getSurface(), false);
            break;
         case 1:
         default:
            this.callback.connect(new Surface(((SurfaceTextureOutput)this.surfaceSource).getSurfaceTexture()), true);
      }

   }

   public SurfaceCallbackRunnable(SurfaceConnectAction callback, Output surfaceSource) {
      this.callback = callback;
      this.surfaceSource = surfaceSource;
   }

   public SurfaceCallbackRunnable(SurfaceConnectAction callback, Output surfaceSource, byte[] marker) {
      this.mode = 1;
      this.callback = callback;
      this.surfaceSource = surfaceSource;
   }
}
