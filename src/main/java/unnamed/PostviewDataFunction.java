/*
 * Maps a bitmap to ShotPreviewData through a(), using the stored image settings and the shot's
 * shutter-click wall-clock time.
 */
package unnamed;

import android.graphics.Bitmap;

public final class PostviewDataFunction implements kah {
    public final PreCaptureProperty shot;
    public final ImageData settings;

    public PostviewDataFunction(PreCaptureProperty shot, ImageData settings) {
        this.shot = shot;
        this.settings = settings;
    }

    @Override
    public final Object a(Object input) {
        PreCaptureProperty shot = this.shot;
        ImageData settings = this.settings;
        return ShotPreviewData.create((Bitmap) input, settings, shot.shutterClickCurrentTimeMs);
    }
}
