/*
 * Builds ShotPreviewData from the bitmap after MediaUtils.scaleBitmap with the argument 240, plus
 * the image settings and the shot's shutter-click wall-clock time. It is a Callable so that the
 * scaling and building can be submitted to an executor.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

public final class ThumbnailDataCallable implements Callable {
    public final Bitmap bitmap;
    public final PreCaptureProperty shot;
    public final ImageData settings;

    public ThumbnailDataCallable(Bitmap bitmap, PreCaptureProperty shot, ImageData settings) {
        this.bitmap = bitmap;
        this.shot = shot;
        this.settings = settings;
    }

    @Override
    public final Object call() {
        Bitmap bitmap = this.bitmap;
        PreCaptureProperty shot = this.shot;
        ImageData settings = this.settings;
        return ShotPreviewData.create(MediaUtils.scaleBitmap(bitmap, 240), settings, shot.shutterClickCurrentTimeMs);
    }
}
