/*
 * Writes a camera JPEG straight to a Writable. a takes the first plane's bytes and the image size
 * and submits a JpegWriteCallable to the blocking executor. That callable calls back into
 * writeToOutput, which either streams the bytes through the EXIF object when flipping or copies
 * the single plane as-is. A FileNotFoundException while opening or writing the output leads to one
 * more attempt.
 */
package unnamed;

import android.graphics.ImageFormat;

import com.google.android.libraries.camera.exif.ExifInterface;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.List;

/** {@link ImageSaveResultFuture} that writes jpegs directly to the output. */
public final class JpegWriteStage implements ImageSaveResultFuture {

  private final BlockingExecutor executor;
  public final Provider6<ExifInterface> exifProvider;
  private final CaptureData bitmapSource;
  public final Writable output;
  public final boolean shouldFlip;
  public final CameraEventListener mediaStore;
  public final ImageSizeEstimator writer;

  public JpegWriteStage(
        Provider6<ExifInterface> exifProvider, CameraEventListener mediaStore, BlockingExecutor executor, ImageSizeEstimator writer, CaptureData bitmapSource, Writable output, boolean shouldFlip) {
    // Rejects any other capture format at construction, so both write paths can treat the plane as
    // JPEG bytes.
    Checks.checkArgument(
        bitmapSource.image.getFormat() == ImageFormat.JPEG,
        "Only jpeg format is supported.");
    this.exifProvider = exifProvider;
    this.mediaStore = mediaStore;
    this.executor = executor;
    this.writer = writer;
    this.bitmapSource = bitmapSource;
    this.output = output;
    this.shouldFlip = shouldFlip;
  }

  @Override
  public ListenableFuture2<ImageProcessingPipelineResult> a() {
    CameraImage source = bitmapSource.image;
    CameraCaptureResult orientation = bitmapSource.metadata;
    List<PlaneData> planes = source.planes();
    // The duplicate gives an independent position over shared bytes, so rewinding it does not move
    // the plane's own buffer.
    ByteBuffer buffer = planes.get(/* index= */ 0).buffer.duplicate();
    buffer.position(0);
    int width = source.getWidth();
    int height = source.getHeight();
    JpegWriteCallable jpegWriteCallable = new JpegWriteCallable(this, buffer, source, orientation, width, height);
    return CloseableFactory.submit(jpegWriteCallable, executor);
  }

  public void writeToOutput(
      ByteBuffer buffer,
      ExifInterface exifInterface,
      Writable output,
      CameraImage exifSource,
      CameraCaptureResult orientation,
      int retries)
      throws IOException {
    try (OutputStream os = output.openOutputStream()) {
      if (shouldFlip) {
        // The flip path uses the buffer passed in, after the callable has fed it to the EXIF
        // object and normalized the orientation.
        exifInterface.s(ByteBufferStreams.toInputStream(buffer.slice()), os);
      } else {
        // The non-flip path ignores the buffer and EXIF arguments and reads the image's planes
        // again; exactly one plane is required.
        List<PlaneData> planes = exifSource.planes();
        Checks.checkArgument(planes.size() == 1);
        StreamCopier.copy(ByteBufferStreams.toInputStream(planes.get(0).buffer.slice()), os);
      }
    } catch (FileNotFoundException fileNotFoundException) {
      // A first failure, with retries at 0 or below, re-runs the whole write with retries set to
      // 1. A second failure on a media store URI is rethrown with a suppressed note; exceptions
      // other than FileNotFoundException propagate at once.
      if (retries <= 0) {
        writeToOutput(buffer, exifInterface, output, exifSource, orientation, /* retries= */ 1);
      } else if (CameraConstants.isMediaStoreUri(output.getUri())) {
        fileNotFoundException.addSuppressed(
            new FileNotFoundException(
                "FileNotFoundException for a media store based uri in spite of retry."));
        throw fileNotFoundException;
      }
    }
  }
}
