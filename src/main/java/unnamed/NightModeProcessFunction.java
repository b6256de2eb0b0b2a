/*
 * Final native step of night-mode processing: it merges the frames held by the frame handle into a
 * JPEG. The step receives the gain deficit as a Float and reads a completed gamma flag future. It
 * checks native initialization, a minimum of two frames, and a final size no larger than the first
 * frame. It then wraps each frame in a native YUV view, calls processNightMode with the values in
 * nativeAddrs, the processing data's read noise and JPEG quality, the gain deficit and an optional
 * target size, and closes the views. A null or empty JPEG raises NightModeProcessingException;
 * otherwise the bytes become ProcessedImageData in a completed future.
 */
package unnamed;

import com.google.android.apps.cameralite.nightmode.impl.jni.NightModeNativeDelegate;
import com.google.googlex.gcam.base.function.FloatConsumer;
import com.google.googlex.gcam.image.YuvWriteView;

import java.nio.ByteBuffer;

public final class NightModeProcessFunction implements AsyncFunction {
  public final ListenableFuture2 gammaFuture;
  public final FloatConsumer progressCallback;
  public final FrameStoreHandle frameHandle;
  public final NightModeProcessingData processingData;

  public NightModeProcessFunction(
      ListenableFuture2 listenableFuture2,
      FloatConsumer floatConsumer,
      FrameStoreHandle frameStore,
      NightModeProcessingData nightModeProcessingData) {
    gammaFuture = listenableFuture2;
    progressCallback = floatConsumer;
    frameHandle = frameStore;
    processingData = nightModeProcessingData;
  }

  @Override
  public final ListenableFuture2 apply(Object obj)
      throws NightModeProcessingException, java.util.concurrent.ExecutionException {
    ListenableFuture2 gammaFuture = this.gammaFuture;
    final FloatConsumer progressCallback = this.progressCallback;
    FrameStoreHandle frameHandle = this.frameHandle;
    NightModeProcessingData processingData = this.processingData;
    Float gainDeficit = (Float) obj;
    // The flag is read without waiting; NightModeProcessor2 passes an already completed future.
    boolean gammaApplied = (Boolean) Futures2.getDone(gammaFuture);
    float gainDeficitValue = gainDeficit;
    Preconditions.checkState(NightModeNativeDelegate.initialized.get(), "jni not initialized");
    // inputCount sizes both arrays and bounds the loop, so every index from 0 to inputCount - 1 is
    // wrapped.
    int inputCount = ((kig) frameHandle).c;
    Preconditions.checkArgument(inputCount >= 2, "minimum two images needed.");
    Size2 inputSize =
        new Size2(
            ((CameraImage) frameHandle.get(0)).getWidth(),
            ((CameraImage) frameHandle.get(0)).getHeight());
    Size2 finalSize = processingData.finalImageSize;
    // Only the first frame's dimensions are compared with the final size.
    Preconditions.checkArgument(
        inputSize.width >= finalSize.width,
        "Final image width should be <= captured image width.");
    Preconditions.checkArgument(
        inputSize.height >= finalSize.height,
        "Final image height should be <= captured image height.");
    // targetSize is null only when the sizes are equal by Size2.equals. For example, a 4000x3000
    // input with a 4000x3000 final size gives null, while a final size of 3000x3000 gives {3000,
    // 3000}.
    final int[] targetSize = inputSize.equals(finalSize) ? null : new int[] {finalSize.width, finalSize.height};
    YuvWriteView[] inputWrappers = new YuvWriteView[inputCount];
    long[] nativeAddrs = new long[inputCount];
    for (int i = 0; i < inputCount; i++) {
      inputWrappers[i] = MathUtil2.toYuvWriteView((CameraImage) frameHandle.get(i));
      nativeAddrs[i] = inputWrappers[i].a;
    }
    byte[] jpegData;
    try {
      jpegData =
          NightModeNativeDelegate.processNightMode(NightModeNativeDelegate.pipeline,
              nativeAddrs,
              inputCount,
              processingData.readNoise,
              processingData.jpegEncodeQuality,
              gainDeficitValue,
              gammaApplied,
              targetSize,
              progressCallback);
    } finally {
      // The finally block closes every wrapper even when the native call throws.
      for (YuvWriteView imageProxy : inputWrappers) {
        imageProxy.close();
      }
    }
    if (jpegData == null || jpegData.length == 0) {
      throw new NightModeProcessingException();
    }
    // ByteBuffer.wrap shares the array without copying, and the read-only view stops later stages
    // from writing through this buffer.
    final ProcessedJpegData jpegImageData =
        ProcessedJpegData.create(
            ByteBuffer.wrap(jpegData).asReadOnlyBuffer(),
            finalSize,
            false);
    return Futures2.immediateFuture(ProcessedImageData.ofProcessedJpegData(jpegImageData));
  }
}
