/*
 * Logs the end of a Lens query image load on the controller's host. A success records priority 1
 * and a failure records LensUtils2.errorCode of the throwable. The bitmap is only cast, never
 * used.
 */
package unnamed;

import android.graphics.Bitmap;

final class ImageLoadCallback implements kth {
  final LensController controller;

  public ImageLoadCallback(LensController controller) {
    this.controller = controller;
  }

  @Override
  public final void a(Throwable throwable) {
    EventLogger host = controller.host;
    host.log(LensNbuEvents.LENS_NBU_QUERY_IMAGE_LOADING_END.createRecorderWithPriority(LensUtils2.errorCode(throwable)));
  }

  @Override
  public final void b(Object value) {
    Bitmap bitmap = (Bitmap) value;
    EventLogger host = controller.host;
    host.log(LensNbuEvents.LENS_NBU_QUERY_IMAGE_LOADING_END.createRecorderWithPriority(1));
  }
}
