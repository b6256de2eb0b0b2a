package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.google.android.libraries.camera.exif.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Optional;
import java.util.concurrent.Callable;

/**
 * {@link ImageSaveResultFuture} that encodes a processed bitmap as a JPEG and writes it with its
 * exif to the output, then records its size.
 */
public final class BitmapSaveStage implements ImageSaveResultFuture {
  private final CameraEventListener mediaStore;
  private final BlockingExecutor executor;
  private final ExifInterfaceFactory converter;
  private final ImageSizeEstimator writer;
  private final PreCaptureProperty request;
  private final Optional<CaptureData> source;
  private final Bitmap bitmap;
  private final Writable output;
  private final boolean shouldFlip;

  public BitmapSaveStage(CameraEventListener mediaStore, BlockingExecutor executor,
      ExifInterfaceFactory converter, ImageSizeEstimator writer, PreCaptureProperty request,
      Optional<CaptureData> source, Bitmap bitmap, Writable output, boolean shouldFlip) {
    this.mediaStore = mediaStore;
    this.executor = executor;
    this.converter = converter;
    this.writer = writer;
    this.request = request;
    this.source = source;
    this.bitmap = bitmap;
    this.output = output;
    this.shouldFlip = shouldFlip;
  }

  @Override
  public ListenableFuture2<ImageProcessingPipelineResult> a() {
    return CloseableFactory.submit((Callable<ImageProcessingPipelineResult>) this::save, executor);
  }

  private ImageProcessingPipelineResult save() throws IOException, MediaFileException {
    long startTimeMs = SystemClock.elapsedRealtime();
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    // The request rotation becomes the orientation tag; a mirrored capture swaps it with its pair.
    ExifInterface exifInterface = converter.buildExifInterface(request, source,
        DeviceOrientation.fromDegrees(request.rotationInDegrees), width, height, kfe.h(Collections.<HdrProcessingKey, String>emptyMap()));
    if (shouldFlip) {
      ExifInterfaceFactory.normalizeOrientation(exifInterface);
    }
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
    int sizeInBytes = jpeg.size();
    try (OutputStream os = output.openOutputStream()) {
      exifInterface.s(new ByteArrayInputStream(jpeg.toByteArray()), os);
    }
    writer.recordSizeEstimate(output, WriteResult.of(sizeInBytes, Size2.of(width, height)));
    mediaStore.setElapsedMillis(startTimeMs);
    ImageProcessingPipelineResultBuilder resultBuilder = ImageProcessingPipelineResult.builder();
    resultBuilder.setResolution(Size2.of(width, height));
    resultBuilder.setLengthInBytes(sizeInBytes);
    return resultBuilder.build();
  }
}
