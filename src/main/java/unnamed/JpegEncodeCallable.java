/*
 * Performs one JpegEncodeStage: builds EXIF metadata for the processed JPEG, streams the JPEG
 * bytes through that EXIF object into the stage's output, records a size estimate and the elapsed
 * time, and returns the resolution and byte length. Rotated input takes its EXIF from
 * createExifInterface with the capture data. Other input maps the request's rotation to a
 * DeviceOrientation for buildExifInterface, and normalizes the orientation when the stage flips.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.libraries.camera.exif.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Optional;
import java.util.concurrent.Callable;

public final class JpegEncodeCallable implements Callable<ImageProcessingPipelineResult> {
  public final JpegEncodeStage stage;

  public JpegEncodeCallable(JpegEncodeStage stage) {
    this.stage = stage;
  }

  @Override
  public ImageProcessingPipelineResult call() throws IOException {
    JpegEncodeStage stage = this.stage;
    long startTimeMs = SystemClock.elapsedRealtime();

    ProcessedJpegData input = stage.input;
    Size2 size = input.size;
    int width = size.width;
    int height = size.height;
    ExifInterface exifInterface;
    if (input.isRotated) {
      exifInterface = stage.converter.createExifInterface(stage.request, stage.source, width, height, stage.exifTagsFilter);
    } else {
      int rotationInDegrees = stage.request.rotationInDegrees;
      boolean shouldFlip = stage.shouldFlip;
      Optional<CaptureData> source = Optional.of(stage.source);
      DeviceOrientation orientation;
      // Only the four right angles are accepted; for example 270 becomes CLOCKWISE_270, while 45
      // or -90 throws IllegalArgumentException before anything is written.
      switch (rotationInDegrees) {
        case 0:
          orientation = DeviceOrientation.CLOCKWISE_0;
          break;
        case 90:
          orientation = DeviceOrientation.CLOCKWISE_90;
          break;
        case 180:
          orientation = DeviceOrientation.CLOCKWISE_180;
          break;
        case 270:
          orientation = DeviceOrientation.CLOCKWISE_270;
          break;
        default:
          throw new IllegalArgumentException("Invalid rotation");
      }
      exifInterface = stage.converter.buildExifInterface(
              stage.request, source, orientation,
              width, height, stage.exifTagsFilter);
      // Normalization is applied only on this branch; the rotated-input EXIF is never normalized
      // here.
      if (shouldFlip) {
        ExifInterfaceFactory.normalizeOrientation(exifInterface);
      }
    }

    // The duplicate shares the bytes but has its own position, so rewinding it leaves the stage's
    // buffer untouched; remaining then counts from 0 to the limit, e.g. a limit of 1,000,000 gives
    // sizeInBytes 1,000,000.
    ByteBuffer buffer = stage.input.byteBuffer.duplicate();
    buffer.position(0);
    int sizeInBytes = buffer.remaining();
    InputStream inputStream = ByteBufferStreams.toInputStream(buffer);
    // try-with-resources closes the output stream even when the EXIF call throws.
    try (OutputStream os = stage.output.openOutputStream()) {
      exifInterface.s(inputStream, os);
    }
    // The estimate uses the input buffer's length, not a count of the bytes that reached the
    // output.
    stage.writer.recordSizeEstimate(stage.output, WriteResult.of(sizeInBytes, Size2.of(width, height)));

    stage.mediaStore.setElapsedMillis(startTimeMs);
    ImageProcessingPipelineResultBuilder resultBuilder =
        ImageProcessingPipelineResult.builder();
    resultBuilder.setResolution(input.size);
    resultBuilder.setLengthInBytes(sizeInBytes);
    return resultBuilder.build();
  }
}
