/*
 * Runs the night-mode merge for a set of captured frames. processNightMode first validates the
 * inputs. It then waits for both a completed useSensorSensitivity flag and the capture settings,
 * and derives the gain deficit through GainDeficitCallable on the background executor. That value
 * goes to NightModeProcessFunction on the lightweight executor, which calls the native pipeline.
 * The constructor initializes the native delegate that NightModeProcessFunction checks, and
 * GainDeficitCallable reads the public exposureCalculator and config fields.
 */
package unnamed;

import com.google.android.apps.cameralite.nightmode.impl.jni.NightModeNativeDelegate;
import com.google.googlex.gcam.base.function.FloatConsumer;

public final class NightModeProcessor2 implements NightModeProcessor {
  public final ExposureRatioCalculator exposureCalculator;
  public final NightModeFeatureConfig config;
  private final CaptureSettingsProvider aeResultSource;
  private final BlockingExecutor lightweightExecutor;
  private final BlockingExecutor backgroundExecutor;

  public NightModeProcessor2(ExposureRatioCalculator exposureCalculator,
                             NightModeFeatureConfig config,
                             CaptureSettingsProvider aeResultSource,
                             BlockingExecutor e,
                             BlockingExecutor e2) {
    this.exposureCalculator = exposureCalculator;
    this.config = config;
    this.aeResultSource = aeResultSource;
    this.lightweightExecutor = e;
    backgroundExecutor = e2;
    NightModeNativeDelegate.ensureInitialized();
  }

  @Override
  public final ListenableFuture2<ProcessedImageData> processNightMode(FloatConsumer progressCallback,
                                                                      final FrameStoreHandle<CameraImage> frameHandle,
                                                                      NightModeProcessingData processingData) {
    // NightModeProcessFunction uses this same value as its frame count and checks that it is at
    // least two.
    Preconditions.checkArgument(((kig) frameHandle).c > 1,
                                "minimum two frames needed.");
    // Zero read noise is accepted; only negative values fail.
    Preconditions.checkArgument(processingData.readNoise >= 0.0f,
                                "read noise should be greater than zero.");
    int jpegQuality = processingData.jpegEncodeQuality;
    // The accepted range is 51 to 100 inclusive: 50 fails, while 51 and 100 pass.
    Preconditions.checkArgument(jpegQuality > 50 && jpegQuality <= 100, "jpeg quality should be between [50, 100]");
    // 35 is ImageFormat.YUV_420_888.
    Preconditions.checkArgument(
        frameHandle.get(0).getFormat() == 35,
        "Only YUV_420_888 supported.");

    // Wrapped in a completed future so it can join whenAllSucceed and later be read by
    // NightModeProcessFunction as its gamma flag.
    ListenableFuture2 useGammaFut = Futures2.immediateFuture(this.config.useSensorSensitivity);
    // The same settings future is handed to GainDeficitCallable, which reads it only after
    // whenAllSucceed sees both futures succeed.
    ktv<CaptureSettings2> captureSettingsFut = aeResultSource.getCaptureSettings();
    return
        AsyncCalls.whenAllSucceed(useGammaFut, captureSettingsFut)
            .callAsync(new GainDeficitCallable(NightModeProcessor2.this,
                captureSettingsFut, processingData), backgroundExecutor)
            .transformAsync(new NightModeProcessFunction(useGammaFut, progressCallback, frameHandle,
                    processingData),
                lightweightExecutor);
  }
}
