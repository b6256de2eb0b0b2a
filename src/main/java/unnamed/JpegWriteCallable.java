/*
 * Performs one JpegWriteStage write on the stage's executor. When flipping, it reads EXIF from the
 * JPEG and normalizes the orientation. It then has the stage write to its output, records a size
 * estimate from the buffer's byte count and the image dimensions, and returns the resolution and
 * length with the elapsed time recorded.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.libraries.camera.exif.ExifInterface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;

public final class JpegWriteCallable implements Callable<ImageProcessingPipelineResult> {

  public final ByteBuffer buffer;
  public final CameraImage exifSource;
  /**
   * Not read here except to pass it through to writeToOutput unchanged.
   */
  public final CameraCaptureResult orientation;
  public final int height;
  public final int width;
  public final JpegWriteStage stage;

  public JpegWriteCallable(
      JpegWriteStage stage,
      ByteBuffer buffer,
      CameraImage exifSource,
      CameraCaptureResult orientation,
      int width,
      int height) {
    this.stage = stage;
    this.buffer = buffer;
    this.exifSource = exifSource;
    this.orientation = orientation;
    this.width = width;
    this.height = height;
  }

  @Override
  public ImageProcessingPipelineResult call() throws IOException {
    ByteBuffer buffer = this.buffer;
    CameraImage exifSource = this.exifSource;
    CameraCaptureResult orientation = this.orientation;
    int height = this.height;
    int width = this.width;
    JpegWriteStage stage = this.stage;
    long startTimeMs = SystemClock.elapsedRealtime();

    ExifInterface exifInterface = stage.exifProvider.get();
    if (stage.shouldFlip) {
      exifInterface.p(ByteBufferStreams.toInputStream(buffer.slice()));
      // Set back to 0 so the byte count below and the later write both start at the beginning.
      buffer.position(0);
      ExifInterfaceFactory.normalizeOrientation(exifInterface);
    }
    // The stage rewinds the buffer before submitting, so this is the full JPEG length; a limit of
    // 2,400,000 gives 2,400,000.
    long sizeInBytes = buffer.remaining();
    // Starting at retries 0 allows writeToOutput one retry after FileNotFoundException.
    stage.writeToOutput(buffer, exifInterface, stage.output, exifSource, orientation, /* retries= */ 0);
    stage.writer.recordSizeEstimate(stage.output, WriteResult.of(sizeInBytes, Size2.of(width, height)));

    stage.mediaStore.setElapsedMillis(startTimeMs);
    ImageProcessingPipelineResultBuilder resultBuilder =
        ImageProcessingPipelineResult.builder();
    resultBuilder.setResolution(Size2.of(width, height));
    resultBuilder.setLengthInBytes(sizeInBytes);
    return resultBuilder.build();
  }
}
