/*
 * Turns a finished AE result into concrete capture settings for night mode. call runs once the AE
 * result, the capture settings and the gain-scale futures are done. It picks a target total
 * exposure and divides it by the current exposure product q to get a recommended gain. It then
 * spreads that gain over exposure time, sensitivity and post-RAW boost in a fixed order, clamping
 * each to its range and passing the unmet factor on to the next stage. Whatever remains after the
 * last stage is stored as gainDeficit in the returned NightModeAeResult, and timing and exposure
 * figures are logged.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Range;
import com.google.common.primitives.Longs;

import java.time.Duration;
import java.util.concurrent.Callable;

public final class ComputeAeCallable implements Callable {
    public final NightModeAeWrapper wrapper;
    public final ListenableFuture2 aeResultFuture;
    public final ktv captureTetFuture;
    public final ListenableFuture2 ratioFuture;
    public final int sensitivity;
    public final Range sensitivityRange;
    /**
     * Post-RAW boost on a scale where 100 is neutral, because q multiplies by boost / 100.
     */
    public final int boost;
    /**
     * Current exposure time in milliseconds, used for q; exposureNanos holds the same time for the
     * settings written out.
     */
    public final float exposureMillis;
    public final long exposureNanos;
    public final Range exposureRange;
    public final CameraCharacteristics2 request;
    public final AeResultProvider aeProvider;
    /**
     * elapsedRealtime reading taken before the futures started, used for the latency in the stats
     * log.
     */
    public final long startTimeMillis;

    public ComputeAeCallable(final NightModeAeWrapper wrapper,
                             final ListenableFuture2 aeTask,
                             final ktv captureTaskFuture,
                             final ListenableFuture2 scaleTask,
                             final int raw_stream_sensitivity,
                             final Range sensitivity_range,
                             final int post_raw_sensitivity_boost,
                             final float exposureMillis,
                             final long exposureNanos,
                             final Range exposureRange,
                             final CameraCharacteristics2 request,
                             final AeResultProvider aeProvider,
                             final long startTimeMillis) {
        this.wrapper = wrapper;
        aeResultFuture = aeTask;
        captureTetFuture = captureTaskFuture;
        ratioFuture = scaleTask;
        sensitivity = raw_stream_sensitivity;
        sensitivityRange = sensitivity_range;
        boost = post_raw_sensitivity_boost;
        this.exposureMillis = exposureMillis;
        this.exposureNanos = exposureNanos;
        this.exposureRange = exposureRange;
        this.request = request;
        this.aeProvider = aeProvider;
        this.startTimeMillis = startTimeMillis;
    }

    @Override public final Object call() throws Exception {
        final NightModeAeWrapper wrapper = this.wrapper;
        final ListenableFuture2 aeTask = this.aeResultFuture;
        final ktv captureTaskFuture = this.captureTetFuture;
        final ListenableFuture2 scaleTask = this.ratioFuture;
        final int sensitivity = this.sensitivity;
        final Range sensitivity_range = this.sensitivityRange;
        int post_raw_sensitivity_boost = this.boost;
        final float exposureMillis = this.exposureMillis;
        final long exposure_time = this.exposureNanos;
        final Range exposure_range = this.exposureRange;
        final CameraCharacteristics2 cameraInfoSource = this.request;
        final AeResultProvider aeProvider = this.aeProvider;
        final long startTimeMillis = this.startTimeMillis;
        // getDone reads futures that are already complete; this relies on the caller running call
        // only after all three have succeeded.
        AeResult aeResult = (AeResult) Futures2.getDone(aeTask);
        final CaptureSettings2 captureSettings = (CaptureSettings2) Futures2.getDone(captureTaskFuture);
        // A missing preview message falls back to the default instance, so its flags read their
        // defaults.
        final PreviewSettings previewSettings = captureSettings.preview == null ? PreviewSettings.DEFAULT_INSTANCE : captureSettings.preview;
        float target_capture_tet = aeResult.finalLongTet;

        // The blended target needs both the config flag and the preview's showHud; otherwise the
        // long total is used as is and the ratio future is never read.
        if (!wrapper.config.ltmEnabled || !previewSettings.showHud) {
            LogHelper.logWithSite(NightModeAeWrapper.logger.atFine(), "LTM flags not enabled, CaptureTet = LongTet = %.2f", target_capture_tet, "com/google/android/apps/cameralite/nightmode/impl/NightModeAeWrapper", "lambda$compute$0", (char) 130, "NightModeAeWrapper.java");
        } else {
            final Double ratio = (Double) Futures2.getDone(scaleTask);
            final float muh_quality_threshold = previewSettings.threshold;
            // Example: ratio 0.5, long total 100, short total 20 and threshold 1 give 0.5 * 100 +
            // 20 * 1 = 70.
            target_capture_tet = ratio.floatValue() * aeResult.finalLongTet + aeResult.finalShortTet * muh_quality_threshold;
            NightModeAeWrapper.logger.atFine().withLogSite("com/google/android/apps/cameralite/nightmode/impl/NightModeAeWrapper", "lambda$compute$0", 121, "NightModeAeWrapper.java").logLtmTet((float) target_capture_tet, (float) aeResult.finalLongTet, (Object) ratio, (float) aeResult.finalShortTet, muh_quality_threshold);
        }
        // q is the exposure product of the current frame: sensitivity relative to the sensor
        // minimum, times boost / 100, times milliseconds. Example: sensitivity 400, minimum 100,
        // boost 100 and 33.3 ms give 4 * 1 * 33.3 = 133.2.
        final float q = (float) sensitivity / (int) sensitivity_range.getLower() * (post_raw_sensitivity_boost / 100.0f) * exposureMillis;

        // Example: a target of 266.4 against q = 133.2 gives a gain of 2, so the frame must become
        // twice as bright.
        float recommended_gain = (target_capture_tet / q);
        // Unless the preview is muted, the gain is floored at 1 so settings are only raised; a
        // muted preview lets gains below 1 reach the darkening branch.
        if (!previewSettings.muted) {
            recommended_gain = Math.max(1.0f, recommended_gain);
        }
        final Range<Integer> psbRange = CameraConstantsRange.getPostRawSensitivityBoostRange(cameraInfoSource);

        float auxValue;
        final ExposureSettingsBuilder builder = new ExposureSettingsBuilder();
        final NightModeFactorizedAeResult result_a;
        // A gain of exactly 1 keeps the current settings with a deficit of 1.
        if (recommended_gain == 1.0f) {
            builder.setSensitivity(sensitivity);
            builder.setExposureTime(exposure_time);
            builder.setPostRawSensitivityBoost(post_raw_sensitivity_boost);
            builder.setGainDeficit(1.0f);
            result_a = builder.build();
        } else if (recommended_gain > 1.0f) {
            // Brightening stage 1: exposure time is stretched first.
            final float exposure_time_a = exposure_time * recommended_gain;

            // The cap is the smallest of the wanted time, the sensor maximum and 200 ms. Example:
            // 33,333,333 ns * 8 = 266,666,664 ns, which is capped to 200,000,000 and leaves a
            // deficit of about 1.33 after NightModeUtils.roundToHundredths.
            final long exposure_time_b = Longs.min(new long[]{(long) exposure_time_a, (long) exposure_range.getUpper(), 200000000L});
            float exposure_b_deficit = exposure_time_a / exposure_time_b;
            exposure_b_deficit = NightModeUtils.roundToHundredths(exposure_b_deficit);

            // exposure_time_b never exceeds exposure_time_a, so the ratio is at least 1 before
            // rounding; a value of 1 means exposure alone met the gain.
            if (exposure_b_deficit <= 1.0f) {
                builder.setSensitivity(sensitivity);
                builder.setExposureTime(exposure_time_b);
                builder.setPostRawSensitivityBoost(post_raw_sensitivity_boost);
                builder.setGainDeficit(exposure_b_deficit);

                result_a = builder.build();
            } else {
                // Stage 2: the remaining factor goes into sensitivity, capped at the sensor
                // maximum. Example: 400 * 1.33 = 532; with a maximum of 800 the deficit drops to 1
                // and the search stops here.
                final float sensitivity_a = sensitivity * exposure_b_deficit;
                final int sensitivity_b = Math.min((int) sensitivity_a, (int) sensitivity_range.getUpper());

                final float sensitivity_b_deficit = NightModeUtils.roundToHundredths(sensitivity_a / sensitivity_b);
                if (sensitivity_b_deficit <= 1.0f ) {
                    builder.setSensitivity(sensitivity_b);
                    builder.setExposureTime(exposure_time_b);
                    builder.setPostRawSensitivityBoost(post_raw_sensitivity_boost);
                    builder.setGainDeficit(sensitivity_b_deficit);
                    result_a = builder.build();
                }
                else {
                    // Stage 3: exposure is scaled again by what sensitivity could not cover, now
                    // with a 400 ms ceiling instead of 200 ms.
                    final float exposure_b_a = exposure_time_b * sensitivity_b_deficit;
                    final long exposure_b_b = Longs.min(new long[]{(long) exposure_b_a, (long) exposure_range.getUpper(), 400000000L});


                    final float exposure_b_b_deficit = NightModeUtils.roundToHundredths(exposure_b_a / exposure_b_b);
                    // The search stops here and records the leftover, which may exceed 1, when
                    // exposure met the gain or when CameraConstantsRange.isNonDefault is false for
                    // the boost range.
                    if (exposure_b_b_deficit <= 1.0f || !CameraConstantsRange.isNonDefault(psbRange)) {
                        builder.setSensitivity(sensitivity_b);
                        builder.setExposureTime((long) exposure_b_b);
                        builder.setPostRawSensitivityBoost(post_raw_sensitivity_boost);
                        builder.setGainDeficit(exposure_b_b_deficit);
                        result_a = builder.build();
                    }
                    else {

                        // Stage 4: the boost is scaled and capped at the range's upper bound; any
                        // leftover becomes the final deficit and stays above 1 when every stage
                        // hit its cap.
                        final float post_raw_b_a = post_raw_sensitivity_boost * exposure_b_b_deficit;
                        final int post_raw_c = (int) Math.min((long) post_raw_b_a, psbRange.getUpper());
                        final float post_raw_c_deficit = NightModeUtils.roundToHundredths(post_raw_b_a / post_raw_c);

                        builder.setSensitivity(sensitivity_b);
                        builder.setExposureTime((long) exposure_b_b);
                        builder.setPostRawSensitivityBoost(post_raw_c);
                        builder.setGainDeficit(post_raw_c_deficit);
                        result_a = builder.build();
                    }
                }
            }
        } else {
            // Darkening path for gains below 1. When isNonDefault holds for the boost range, the
            // boost is lowered first and floored at its lower bound. Example: boost 100, gain 0.5
            // and lower bound 100 keep the boost at 100 and pass 0.5 on to exposure.
            if (CameraConstantsRange.isNonDefault(psbRange)) {
                final float post_raw_d_a = post_raw_sensitivity_boost * recommended_gain;
                final int post_raw_d = (int) Math.max((long) post_raw_d_a, psbRange.getLower());
                final float post_raw_d_deficit = NightModeUtils.roundToHundredths(post_raw_d_a / post_raw_d);
                // Reassigned so that both builder branches below write the lowered boost.
                post_raw_sensitivity_boost = post_raw_d;
                auxValue = post_raw_d_deficit;
            } else {
                auxValue = recommended_gain;
            }

            final float exposure_time_d_a = exposure_time * auxValue;
            // Exposure is scaled by the leftover factor and floored at the sensor minimum.
            final long exposure_time_d = Math.max((long) exposure_time_d_a, (long) exposure_range.getLower());
            final float exposure_time_d_deficit = NightModeUtils.roundToHundredths(exposure_time_d_a / exposure_time_d);
            // A ratio of 1 or more means the floor did not bind, so sensitivity stays unchanged.
            if (exposure_time_d_deficit >= 1.0f) {
                builder.setSensitivity(sensitivity);
                builder.setExposureTime(exposure_time_d);
                builder.setPostRawSensitivityBoost(post_raw_sensitivity_boost);
                builder.setGainDeficit(exposure_time_d_deficit);
                result_a = builder.build();
            } else {
                // Otherwise sensitivity is lowered by the remaining factor and floored at the
                // sensor minimum; a deficit below 1 means the result is still brighter than
                // wanted.
                final float sensitivity_c_a = sensitivity * exposure_time_d_deficit;
                final int sensitivity_c = Math.max((int) sensitivity_c_a, (int) sensitivity_range.getLower());
                final float sensitivity_c_deficit = NightModeUtils.roundToHundredths(sensitivity_c_a / sensitivity_c);

                builder.setSensitivity(sensitivity_c);
                builder.setExposureTime(exposure_time_d);
                builder.setPostRawSensitivityBoost(post_raw_sensitivity_boost);
                builder.setGainDeficit(sensitivity_c_deficit);
                result_a = builder.build();
            }
        }

        // The stats log records whether the alternate provider produced this result, the elapsed
        // milliseconds, q, both totals, the chosen target and the long-to-short ratio.
        NightModeAeWrapper.logger.atFine()
                .withLogSite("com/google/android/apps/cameralite/nightmode/impl/NightModeAeWrapper", "lambda$compute$0", 156, "NightModeAeWrapper.java")
                .logAeStats(aeProvider.equals(wrapper.alternateAeProvider.orElse(null)), SystemClock.elapsedRealtime() - startTimeMillis, q, (float) aeResult.finalLongTet, (float) aeResult.finalShortTet, target_capture_tet, (float) (aeResult.finalLongTet / aeResult.finalShortTet));

        // Copies the factorized settings, the recommended gain, the source AeResult and the sensor
        // minimum into the result builder, turning nanoseconds into a Duration.
        NightModeAeResultBuilder nightModeAeResultBuilder = new NightModeAeResultBuilder();
        nightModeAeResultBuilder.sensitivity = Integer.valueOf(result_a.sensitivity);
        Duration ofNanos = Duration.ofNanos(result_a.exposureTime);
        if (ofNanos == null) {
            throw new NullPointerException("Null exposureTime");
        } else {
            nightModeAeResultBuilder.exposureTime = ofNanos;
            nightModeAeResultBuilder.postRawSensitivityBoost = Integer.valueOf(result_a.postRawSensitivityBoost);
            nightModeAeResultBuilder.gainDeficit = Float.valueOf(result_a.gainDeficit);
            nightModeAeResultBuilder.recommendedGain = Float.valueOf(recommended_gain);
            if (aeResult == null) {
                throw new NullPointerException("Null aeResult");
            } else {
                nightModeAeResultBuilder.aeResult = aeResult;
                // The same sensitivity lower bound that q divides by.
                nightModeAeResultBuilder.minSensorSensitivity = Integer.valueOf((int) sensitivity_range.getLower());
                // Collects the name of each unset builder field; a non-empty list ends in an
                // IllegalStateException naming them instead of a result.
                String str = "";
                if (nightModeAeResultBuilder.sensitivity == null) {
                    str = str.concat(" sensitivity");
                }
                if (nightModeAeResultBuilder.exposureTime == null) {
                    str = str.concat(" exposureTime");
                }
                if (nightModeAeResultBuilder.postRawSensitivityBoost == null) {
                    str = String.valueOf(str).concat(" postRawSensitivityBoost");
                }
                if (nightModeAeResultBuilder.recommendedGain == null) {
                    str = String.valueOf(str).concat(" recommendedGain");
                }
                if (nightModeAeResultBuilder.gainDeficit == null) {
                    str = String.valueOf(str).concat(" gainDeficit");
                }
                if (nightModeAeResultBuilder.aeResult == null) {
                    str = String.valueOf(str).concat(" aeResult");
                }
                if (nightModeAeResultBuilder.minSensorSensitivity == null) {
                    str = String.valueOf(str).concat(" minSensorSensitivity");
                }
                if (str.isEmpty()) {
                    return new NightModeAeResult(nightModeAeResultBuilder.sensitivity.intValue(), nightModeAeResultBuilder.exposureTime, nightModeAeResultBuilder.postRawSensitivityBoost.intValue(), nightModeAeResultBuilder.recommendedGain.floatValue(), nightModeAeResultBuilder.gainDeficit.floatValue(), nightModeAeResultBuilder.aeResult, nightModeAeResultBuilder.minSensorSensitivity.intValue());
                }
                String str3 = "Missing required properties:";
                String valueOf = String.valueOf(str);
                throw new IllegalStateException(valueOf.length() != 0 ? str3.concat(valueOf) : new String(str3));
            }
        }
    }
}
