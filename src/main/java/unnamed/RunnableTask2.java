/*
 * Crops one JPEG frame while holding the renderer's EGL session and hands the resulting Bitmap to
 * the frame's callback.
 */
package unnamed;

import android.graphics.Bitmap;

public final class RunnableTask2 implements Runnable {
   public final PreviewRenderer renderer;
   public final IndexedConsumer this$0;
   public final FrameInput $request;

   public RunnableTask2(PreviewRenderer renderer, IndexedConsumer consumer, FrameInput request) {
      this.renderer = renderer;
      this.this$0 = consumer;
      this.$request = request;
   }

   @Override
   public final void run() {
      // The session is held across the cropper call and the callback; finally releases it even
      // when a cast or the cropper throws.
      this.renderer.eglSession.acquire();
      try {
         IndexedConsumer consumer = this.this$0;
         SingleFrameWithCallbackInput input = consumer.handler;
         FrameData frame = input.frame;
         ImageSnapshot request = new ImageSnapshot(((JpegFrame) frame).image, consumer.index, input.facingFront, ((JpegFrame) frame).timestamp, input.width, input.height);
         // The cropper is fetched from the owner's surface host on each run; a result that is not
         // a BitmapResult reaches the callback as null.
         EmptyBase result = (EmptyBase) ((ImageProcessor3) ((BitmapCropper) ((MultiComponentScope) (Disposable) this.this$0.owner.surfaceHost).lensProvider.get()).lazyCropper.get()).execute(request);
         Bitmap bitmap = result instanceof BitmapResult ? ((BitmapResult) result).bitmap : null;
         ((JpegFrame) frame).callback.onValue(bitmap);
      } finally {
         this.renderer.eglSession.release();
      }
   }
}
