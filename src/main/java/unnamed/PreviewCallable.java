package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Makes a shot's preview from a captured frame: a JPEG frame is decoded as it is, a YUV frame is
 * first compressed to JPEG; the picture is turned upright and scaled like the bitmap previews.
 */
public final class PreviewCallable implements krh<ShotPreviewData> {
    private static final int PREVIEW_SIZE = 240;

    public final PreviewManager previewManager;
    public final CameraImage image;
    public final PreCaptureProperty shot;
    public final ImageData settings;

    public PreviewCallable(PreviewManager previewManager, CameraImage image, PreCaptureProperty shot, ImageData settings) {
        this.previewManager = previewManager;
        this.image = image;
        this.shot = shot;
        this.settings = settings;
    }

    @Override
    public final ktv<ShotPreviewData> a() throws Exception {
        ByteBuffer jpeg = image.getFormat() == ImageFormat.JPEG ? image.planes().get(0).buffer : yuvToJpeg(image);
        // decodeJpeg takes the turn as an EXIF orientation: 0, 90, 180 and 270 degrees are 1, 6, 3 and 8.
        int orientation = new int[] {1, 6, 3, 8}[Math.floorMod(shot.rotationInDegrees / 90, 4)];
        Bitmap bitmap = MediaUtils.decodeJpeg(jpeg, PREVIEW_SIZE * PREVIEW_SIZE * 4, orientation, false);
        return kug.p(ShotPreviewData.create(MediaUtils.scaleBitmap(bitmap, PREVIEW_SIZE), settings, shot.shutterClickCurrentTimeMs));
    }

    /** Copies a YUV_420_888 frame into NV21 order (Y, then V and U interleaved) and compresses it. */
    private static ByteBuffer yuvToJpeg(CameraImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        List<PlaneData> planes = image.planes();
        byte[] nv21 = new byte[width * height * 3 / 2];
        copyPlane(planes.get(0), width, height, nv21, 0, 1);
        copyPlane(planes.get(2), width / 2, height / 2, nv21, width * height, 2);
        copyPlane(planes.get(1), width / 2, height / 2, nv21, width * height + 1, 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, out);
        return ByteBuffer.wrap(out.toByteArray());
    }

    private static void copyPlane(PlaneData plane, int width, int height, byte[] out, int offset, int step) {
        ByteBuffer buffer = plane.buffer.duplicate();
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                out[offset + (row * width + column) * step] = buffer.get(row * plane.rowStride + column * plane.pixelStride);
            }
        }
    }
}
