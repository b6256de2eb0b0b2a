/*
 * Turns an async result into a value chosen by mode: modes 0 and 1 finish the shared preview
 * builder, and mode 2 passes a bitmap straight through. The byte-array arguments only select the
 * constructor.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResultFunction implements kah {
    public final ShotPreviewDataBuilder builder;
    private int mode;

    public BitmapResultFunction(ShotPreviewDataBuilder shotPreviewDataBuilder) {
        this.builder = shotPreviewDataBuilder;
    }

    public BitmapResultFunction(ShotPreviewDataBuilder shotPreviewDataBuilder, byte[] bArr) {
        this.mode = 1;
        this.builder = shotPreviewDataBuilder;
    }

    /** The lens query's image load: the loaded bitmap is the query image. */
    public BitmapResultFunction(byte[] bArr) {
        this.mode = 2;
        this.builder = null;
    }

    /**
     * Mode 0 takes a failure and builds the preview without setting a bitmap. Mode 1 sets the
     * loaded bitmap first. An input of the wrong type throws ClassCastException.
     */
    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                ShotPreviewDataBuilder shotPreviewDataBuilder = this.builder;
                Exception exception = (Exception) obj;
                return shotPreviewDataBuilder.build();
            case 2:
                return (Bitmap) obj;
            default:
                ShotPreviewDataBuilder shotPreviewDataBuilder2 = this.builder;
                shotPreviewDataBuilder2.setPreviewBitmap((Bitmap) obj);
                return shotPreviewDataBuilder2.build();
        }
    }
}
