/*
 * Implements NightModeAeSource by combining one frame's current exposure with a target from an AE
 * provider. computeAe reads the sensor ranges and the frame's sensitivity, exposure time and
 * boost. It then starts the capture-settings future and the provider's AE future and wraps the
 * configured gain scale as a finished future. Once all three succeed, a ComputeAeCallable runs
 * with kso.INSTANCE passed as the executor and produces the NightModeAeResult. The two public
 * methods differ only in which provider they pass.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Range;

import java.util.Optional;

public final class NightModeAeWrapper implements NightModeAeSource {

    /**
     * Static so that ComputeAeCallable writes its LTM and stats lines through the same logger.
     */
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/cameralite/nightmode/impl/NightModeAeWrapper");

    private final AeResultProvider aeProvider;

    /**
     * ComputeAeCallable also reads this to tell, through equals, whether the provider that ran is
     * this one.
     */
    public final Optional<AeResultProvider> alternateAeProvider;
    private final CaptureSettingsProvider captureTetProvider;

    public final NightModeFeatureConfig config;

    public NightModeAeWrapper(AeResultProvider aeProvider,
                              Optional alternateAeProvider,
                              CaptureSettingsProvider captureTetProvider,
                              NightModeFeatureConfig config) {
        this.aeProvider = aeProvider;
        this.alternateAeProvider = alternateAeProvider;
        this.captureTetProvider = captureTetProvider;
        this.config = config;
    }

    private ListenableFuture2<NightModeAeResult> computeAe(
            final CameraImage frame,
            final CameraCaptureResult incomingCaptureResult,
            final CameraCharacteristics2 cameraInfoSource,
            final AeResultProvider aeProvider)
    {
        /* Retrieve sensitivity and exposure ranges */
        final Range<Long> exposureRange = CameraConstantsRange.getExposureTimeRange(cameraInfoSource);
        final Range<Integer> sensitivityRange = CameraConstantsRange.getSensitivityRange(cameraInfoSource);

        final int sensitivity = CaptureResultHelper.getSensitivity(incomingCaptureResult);
        final long exposureTimeNanos = CaptureResultHelper.getExposureTime(incomingCaptureResult);
        final int postRawBoost = CaptureResultHelper.getPostRawSensitivityBoost(incomingCaptureResult);

        // Taken before either future starts, so the logged latency covers both fetching settings
        // and computing the AE result.
        final long startTimeMillis = SystemClock.elapsedRealtime();

        final ktv<CaptureSettings2> captureSettingsInfo = captureTetProvider.getCaptureSettings();

        // This future is already complete, so only the settings and AE futures are really awaited;
        // its value is read only on the LTM path.
        final ListenableFuture2<Double> ratioFuture =
                Futures2.immediateFuture(config.recommendedGainScale);

        final ListenableFuture2<AeResult> aeResultInfo =
                aeProvider.computeAeResult(frame, incomingCaptureResult, cameraInfoSource);

        // Milliseconds feed q and nanoseconds feed the settings; example: 33,333,333 ns becomes
        // about 33.33 ms.
        return AsyncCalls.whenAllSucceed(captureSettingsInfo, aeResultInfo, ratioFuture)
                .call(
                new ComputeAeCallable(this,
                                      aeResultInfo,
                                      captureSettingsInfo,
                                      ratioFuture,
                                      sensitivity,
                                      sensitivityRange,
                                      postRawBoost,
                                      exposureTimeNanos / 1_000_000.0f,
                                      exposureTimeNanos,
                                      exposureRange,
                                      cameraInfoSource,
                                      aeProvider,
                                      startTimeMillis),
                kso.INSTANCE);
    }

    @Override
    public ListenableFuture2<NightModeAeResult> computeNightModeAe(CameraImage frame,
                                                                   final CameraCaptureResult incomingCaptureResult,
                                                                   final CameraCharacteristics2 cameraInfoSource) {
        return computeAe(frame, incomingCaptureResult, cameraInfoSource, aeProvider);
    }

    @Override
    public ListenableFuture2<NightModeAeResult> computeNightModeAeNet(CameraImage frame,
                                                                      final CameraCaptureResult incomingCaptureResult,
                                                                      final CameraCharacteristics2 cameraInfoSource) {
        kbg.f(alternateAeProvider.isPresent(), "AeNet is not present.");
        // Optional.get throws NoSuchElementException if no alternate provider was supplied.
        return computeAe(frame, incomingCaptureResult, cameraInfoSource, alternateAeProvider.get());
    }
}
