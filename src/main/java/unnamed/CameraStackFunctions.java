/*
 * One kah function class with a transformType, fixed by whichever private constructor built the
 * instance, and no other state. Each public constant is one instance, and a switches on its type
 * to run a small function of its own. These functions return the shared no-op closeables, log a
 * repeated close and return null, drop duplicate camera support entries, check a burst count or
 * media file, substitute defaults, or rebuild slider parameters.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.List;
import java.util.concurrent.TimeoutException;

public final class CameraStackFunctions implements kah {
  /**
   * Transform type 20 reaches the default branch, which resets EV compensation to 0.
   */
  public static final CameraStackFunctions BYTE_ARRAY_2D_TRANSFORM = new CameraStackFunctions((char[]) null, (byte[]) null);
  /**
   * Type 19 sets evSliderMode to 2.
   */
  public static final CameraStackFunctions CHAR_ARRAY_2D_TRANSFORM = new CameraStackFunctions((byte[]) null, (byte[]) null);
  /**
   * Type 18 resets EV compensation to 0.
   */
  public static final CameraStackFunctions SHORT_ARRAY_2D_TRANSFORM = new CameraStackFunctions((float[][][]) null);
  /**
   * Types 17, 16 and 15, here and on the next two lines, all set evSliderMode to 1.
   */
  public static final CameraStackFunctions INT_ARRAY_2D_TRANSFORM = new CameraStackFunctions((boolean[][][]) null);
  public static final CameraStackFunctions LONG_ARRAY_2D_TRANSFORM = new CameraStackFunctions((int[][][]) null);
  public static final CameraStackFunctions FLOAT_ARRAY_2D_TRANSFORM = new CameraStackFunctions((short[][][]) null);
  /**
   * Type 14 returns null for a FrameResult.
   */
  public static final CameraStackFunctions DOUBLE_ARRAY_2D_TRANSFORM = new CameraStackFunctions((char[][][]) null);
  /**
   * Type 13 always throws an IllegalStateException.
   */
  public static final CameraStackFunctions BOOLEAN_ARRAY_2D_TRANSFORM = new CameraStackFunctions((byte[][][]) null);
  /**
   * Type 12 returns null for FrameData, and type 11 on the next line returns null for any input.
   */
  public static final CameraStackFunctions BYTE_ARRAY_1D_TRANSFORM = new CameraStackFunctions((float[][]) null);
  public static final CameraStackFunctions CHAR_ARRAY_1D_TRANSFORM = new CameraStackFunctions((boolean[][]) null);
  /**
   * Type 10 returns the preview settings, or their default instance.
   */
  public static final CameraStackFunctions SHORT_ARRAY_1D_TRANSFORM = new CameraStackFunctions((int[][]) null);
  /**
   * Type 9 wraps a VideoMediaFile as a MediaFileDestination.
   */
  public static final CameraStackFunctions INT_ARRAY_1D_TRANSFORM = new CameraStackFunctions((short[][]) null);
  /**
   * Type 8 checks the burst count of an HDR AE result.
   */
  public static final CameraStackFunctions LONG_ARRAY_1D_TRANSFORM = new CameraStackFunctions((char[][]) null);
  /**
   * Type 7 logs a flash mode failure and falls back to FLASH_MODE_UNSPECIFIED.
   */
  public static final CameraStackFunctions FLOAT_ARRAY_1D_TRANSFORM = new CameraStackFunctions((byte[][]) null);
  /**
   * Types 6 and 5 return null.
   */
  public static final CameraStackFunctions DOUBLE_ARRAY_1D_TRANSFORM = new CameraStackFunctions((float[]) null);
  public static final CameraStackFunctions BOOLEAN_ARRAY_1D_TRANSFORM = new CameraStackFunctions((boolean[]) null);
  /**
   * Type 4 drops camera support entries that share a camera id and type.
   */
  public static final CameraStackFunctions INT_ARRAY_TRANSFORM = new CameraStackFunctions((int[]) null);
  /**
   * Types 3 and 2 log a repeated close() for the video and photo managers.
   */
  public static final CameraStackFunctions SHORT_ARRAY_TRANSFORM = new CameraStackFunctions((short[]) null);
  public static final CameraStackFunctions CHAR_ARRAY_TRANSFORM = new CameraStackFunctions((char[]) null);
  /**
   * Type 1 ignores its Void input and returns NULL_CLOSEABLE, which the restart strategy passes to
   * .g.
   */
  public static final CameraStackFunctions BYTE_ARRAY_TRANSFORM = new CameraStackFunctions((byte[]) null);
  /**
   * Type 0, left by the no-argument constructor, returns NO_OP, which the resume strategy passes
   * to .g.
   */
  public static final CameraStackFunctions IDENTITY = new CameraStackFunctions();
  /**
   * Set once by a constructor and never changed; each value from 0 to 20 is assigned by exactly
   * one constructor, and the null array argument only picks the overload.
   */
  private int transformType;

  private CameraStackFunctions() {}

  private CameraStackFunctions(byte[] bs) {
    transformType = 1;
  }

  private CameraStackFunctions(byte[] bs, byte[] bs1) {
    transformType = 19;
  }

  private CameraStackFunctions(char[] cs) {
    transformType = 2;
  }

  private CameraStackFunctions(char[] cs, byte[] bs) {
    transformType = 20;
  }

  private CameraStackFunctions(float[] fs) {
    transformType = 6;
  }

  private CameraStackFunctions(int[] is) {
    transformType = 4;
  }

  private CameraStackFunctions(short[] ss) {
    transformType = 3;
  }

  private CameraStackFunctions(boolean[] zs) {
    transformType = 5;
  }

  private CameraStackFunctions(byte[][] bs) {
    transformType = 7;
  }

  private CameraStackFunctions(char[][] cs) {
    transformType = 8;
  }

  private CameraStackFunctions(float[][] fs) {
    transformType = 12;
  }

  private CameraStackFunctions(int[][] is) {
    transformType = 10;
  }

  private CameraStackFunctions(short[][] ss) {
    transformType = 9;
  }

  private CameraStackFunctions(boolean[][] zs) {
    transformType = 11;
  }

  private CameraStackFunctions(byte[][][] bs) {
    transformType = 13;
  }

  private CameraStackFunctions(char[][][] cs) {
    transformType = 14;
  }

  private CameraStackFunctions(float[][][] fs) {
    transformType = 18;
  }

  private CameraStackFunctions(int[][][] is) {
    transformType = 16;
  }

  private CameraStackFunctions(short[][][] ss) {
    transformType = 15;
  }

  private CameraStackFunctions(boolean[][][] zs) {
    transformType = 17;
  }

  @Override
  public final Object a(Object objectObject) {
    int transformType = this.transformType;
    boolean z = true;
    switch (transformType) {
      case 0:
        {
          Void v = (Void) objectObject;
          return NoOpCaptureCallback.NO_OP;
        }
      case 1:
        {
          Void v = (Void) objectObject;
          return NoOpCaptureCallback.NULL_CLOSEABLE;
        }
      case 2:
        {
          // The input must be a ClosedCameraException or the cast throws; after logging, null is
          // returned and the exception is not rethrown.
          ClosedCameraException closedCameraException = (ClosedCameraException) objectObject;
          LogHelper.log(PhotoCameraManagerImpl.logger.b(),
                  "Camera close() was called more than once. Ignoring.",
                  "com/google/android/apps/cameralite/camerastack/cameramanagers/impl/PhotoCameraManagerImpl",
                  "lambda$close$5",
                  '\u0116',
                  "PhotoCameraManagerImpl.java");
          return null;
        }
      case 3:
        {
          // Same as type 2, but logged through the video manager's logger.
          ClosedCameraException closedCameraException = (ClosedCameraException) objectObject;
          LogHelper.log(VideoCameraManagerImpl.logger.b(),
                  "Camera close() was called more than once. Ignoring.",
                  "com/google/android/apps/cameralite/camerastack/cameramanagers/impl/VideoCameraManagerImpl",
                  "lambda$close$8",
                  '\u0122',
                  "VideoCameraManagerImpl.java");
          return null;
        }
      case 4:
        {
          // Drops entries that repeat a camera id and camera type number. For example, two entries
          // for camera "0" type 3 both key "0#3", and only the first is kept. The result's order
          // is ArrayMap's, which need not match the input order.
          List immutableList = (kez) objectObject;
          ArrayMap<String, CameraSupportEntry> soleProducerMap = new ArrayMap<>();
          int size = immutableList.size();
          for (int i = 0; i < size; i++) {
            CameraSupportEntry key = (CameraSupportEntry) immutableList.get(i);
            String mapKey = String.format("%s#%s", key
                    .getCamera()
                    .cameraId, key
                    .getCamera()
                    .cameraType.getNumber());
            // If the key already exists, the value is ignored (not overwritten).
            soleProducerMap.putIfAbsent(mapKey, key);
          }
          return kfx
                  .p(soleProducerMap.values());
        }
      case 5:
        {
          // Types 5, 6, 12 and 14 cast their input and return null; type 11 ignores its input and
          // only reads a static index.
          ResultHolder resultHolder = (ResultHolder) objectObject;
          return null;
        }
      case 6:
        {
          Void v = (Void) objectObject;
          return null;
        }
      case 7:
        {
          Exception exception = (Exception) objectObject;
          // A failed flash mode lookup is logged with the exception attached and replaced by
          // FLASH_MODE_UNSPECIFIED, so it does not propagate.
          CamcorderVideoCaptureCommand.LOGGER
                      .d()
                      .C(exception)
                      .D(
                          "com/google/android/apps/cameralite/camerastack/capturecommands/impl/CamcorderVideoCaptureCommand",
                          "lambda$createRecordingLoggingData$12",
                          354,
                          "CamcorderVideoCaptureCommand.java")
                  .log("Could not retrieve flash mode, defaulting to UNSPECIFIED.");
          return FlashMode.FLASH_MODE_UNSPECIFIED;
        }
      case 8:
        {
          FactorizedHdrAeResult factorizedHdrAeResult = (FactorizedHdrAeResult) objectObject;
          // The count is field c of the factorized frame results, viewed as kig.
          int c = ((kig) factorizedHdrAeResult.factorizedFrameAeResults).c;
          // The condition is true only for counts 1, 2 or 3. A count of 4 fails c > 3 and 0 fails
          // c <= 0, so both pass false, while 2 passes true. The input is returned unchanged.
          kbg.h(c <= 0 || c > 3 ? false : z,
              "Burst count %s is incorrect.",
              c);
          return factorizedHdrAeResult;
        }
      case 9:
        {
          VideoMediaFile videoMediaFile = (VideoMediaFile) objectObject;
          // A null file passes false to kbg.f with the failure message; otherwise the file becomes
          // the destination.
          kbg.f(videoMediaFile == null ? false : z, "Media file creation failed!");
          return new MediaFileDestination(videoMediaFile);
        }
      case 10:
        {
          PreviewSettings previewSettings = ((CaptureSettings2) objectObject).preview;
          // A missing preview falls back to PreviewSettings.DEFAULT_INSTANCE, so this case never
          // returns null.
          return previewSettings == null ? PreviewSettings.DEFAULT_INSTANCE : previewSettings;
        }
      case 11:
        {
          int defaultIndex = HardwareCam3AController.defaultIndex;
          return null;
        }
      case 12:
        {
          FrameData frameData = (FrameData) objectObject;
          return null;
        }
      case 13:
        {
          TimeoutException timeoutException = (TimeoutException) objectObject;
          // This case never returns: a lock timeout always becomes an IllegalStateException with
          // the timeout as its cause.
          throw new IllegalStateException("Camera did not lock. Is another instance open?", timeoutException);
        }
      case 14:
        {
          FrameResult frameResult = (FrameResult) objectObject;
          return null;
        }
      // Types 15, 16 and 17 share one body, returning the builder's build() result with
      // evSliderMode set to 1.
      case 15:
      case 16:
      case 17:
        {
          ParamsHolder sliderLayoutViewModel = (ParamsHolder) objectObject;
          ParamsBuilder builder3 = sliderLayoutViewModel.toBuilder();
          builder3.evSliderMode = 1;
          return builder3.build();
        }
      case 18:
        {
          ParamsHolder sliderLayoutViewModel = (ParamsHolder) objectObject;
          ParamsBuilder builder2 = sliderLayoutViewModel.toBuilder();
          // Unlike the slider mode cases, EV compensation is set through setEvComp rather than a
          // field write.
          builder2.setEvComp(0);
          return builder2.build();
        }
      case 19:
        {
          ParamsHolder sliderLayoutViewModel = (ParamsHolder) objectObject;
          ParamsBuilder builder1 = sliderLayoutViewModel.toBuilder();
          builder1.evSliderMode = 2;
          return builder1.build();
        }
      // Reached only by type 20, the one assigned value without a case of its own.
      default:
        {
          ParamsHolder sliderLayoutViewModel = (ParamsHolder) objectObject;
          ParamsBuilder builder = sliderLayoutViewModel.toBuilder();
          builder.setEvComp(0);
          return builder.build();
        }
    }
  }
}
