/*
 * Runs after precapture, once the session lock and AE result are available. It estimates and
 * reports the capture time, then builds one viewfinder request plus burstCount still requests.
 * Every request gets the same parameters: a tone curve, then either AE exposure compensation or
 * manual sensor exposure with an optional post-raw boost. It then signals CAPTURE, submits the
 * requests, and keeps only the still frames as FrameResultBundles. Their count must equal
 * burstCount.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.TonemapCurve;
import android.util.Range;

import java.time.Duration;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Collectors;

// Builds and submits the Night Mode burst capture requests.
public final class NightModeCaptureParameterCalculator implements krw {
    public final NightModeBurstCaptureCommand command;
    public final ImageRequest request;
    public final PreviewSettings nightModeContext;
    public final NightModeAeResult aeResult;
    /**
     * The locked session. It creates every request builder and submits the finished requests.
     */
    public final LockRequest requestBuilderFactory;

    public NightModeCaptureParameterCalculator(NightModeBurstCaptureCommand command, PreviewSettings nightModeContext,
                                               NightModeAeResult aeResult, ImageRequest request,
                                               LockRequest requestBuilderFactory) {
        this.command = command;
	this.nightModeContext = nightModeContext;
	this.aeResult = aeResult;
	this.request = request;
	this.requestBuilderFactory = requestBuilderFactory;
	}

    /**
     * Returns a kez of FrameResultBundles, one per still frame, in submission order. Each
     * submitted frame is registered with transformContext for closing on the command's blocking
     * executor.
     */
    @Override
    public final Object a(ksd transformContext) throws ControlException {
	NightModeBurstCaptureCommand command = this.command;
	PreviewSettings cameraContext = this.nightModeContext;
	NightModeAeResult aeConstraints = this.aeResult;
	ImageRequest photoCaptureRequest = this.request;
	LockRequest requestBuilder = this.requestBuilderFactory;
	// The boxed 0 and 1 are raw camera2 enum values used below: TONEMAP_MODE 0 is CONTRAST_CURVE,
	// CONTROL_MODE 1 is AUTO, and CONTROL_AE_MODE 0 and 1 are OFF and ON.
	Integer zero = 0;
	Integer one = 1;

	// An AE result may be missing only when the context has autoExposure set.
	kbg.f(cameraContext.autoExposure || aeConstraints != null,
		    "aeResult can only be null in the case that NightModeAe is overridden");

	int burstFrameCount = cameraContext.burstCount;

	// The per-frame exposure for the estimate is chosen in this order: the AE result's exposure,
	// then a fixed 120 ms when enableTap is set, then the sensor's maximum when enableFaceDetect
	// is set. Otherwise it is timestampMillis clamped to the sensor range and read as nanoseconds.
	Duration frameExposure; 
	if (aeConstraints != null) {
	    frameExposure = aeConstraints.exposureTime;
	} else if (cameraContext.enableTap) {
	    frameExposure = Duration.ofMillis(120L);
	} else {
	    Range exposureTimeRange = command.cameraCharacteristics.getValueOrThrow(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
	    frameExposure = Duration.ofNanos(cameraContext.enableFaceDetect
			    ? (Long) exposureTimeRange.getUpper()
			    : (Long) exposureTimeRange.clamp(cameraContext.timestampMillis));
	}

	// The estimate counts burstCount + 1 exposures, matching the one viewfinder and burstCount
	// still requests built below.
	Duration estimatedCaptureDuration = frameExposure.multipliedBy(burstFrameCount + 1)
				.plus(NightModeBurstCaptureCommand.frameDuration);
	NightModeBurstCaptureCommand.logger.b().D(
				"com/google/android/apps/cameralite/camerastack/capturecommands/impl/NightModeBurstCaptureCommand", "estimateNightModeCaptureTime", 324, "NightModeBurstCaptureCommand.java").log(
				"Estimated capture time: %d ms", estimatedCaptureDuration.toMillis());
	if (aeConstraints != null) {
	    long frameExposureMs = aeConstraints.exposureTime.toMillis();
	    NightModeBurstCaptureCommand.logger.b().D(
				"com/google/android/apps/cameralite/camerastack/capturecommands/impl/NightModeBurstCaptureCommand", "estimateNightModeCaptureTime", 327, "NightModeBurstCaptureCommand.java").log(
				"Per frame exposure time: %d ms", frameExposureMs);
	}

	// If the request has no started callback, null is passed along with the estimate.
	command.captureRequestFactory.notifyCaptureStartedWith((Consumer) photoCaptureRequest.onCaptureStartedCallback.orElse(null), estimatedCaptureDuration);

	keu captureRequestsBuilder = kez.k();

	// The viewfinder request comes first in the list and writes only to the viewfinder stream.
	CaptureRequestBuilder viewfinderRequest = requestBuilder.newRequestBuilder();
	viewfinderRequest.reset();
	viewfinderRequest.addOutput(command.viewfinderStream);
	captureRequestsBuilder.h(viewfinderRequest);

	// There is one still request per burst frame. With burstCount 0 only the viewfinder request is
	// sent, and the final check then expects zero frames.
	for (int i = 0; i < cameraContext.burstCount; ++i) {
	    CaptureRequestBuilder stillRequest = requestBuilder.newRequestBuilder();
	    stillRequest.reset();
	    stillRequest.addOutput(command.captureStream);
	    captureRequestsBuilder.h(stillRequest);
	}
	NightModeParameterCalculator parameterCalculator = command.parameterCalculator;
	kez captureRequestBuilders = captureRequestsBuilder.g();
	kbg.f(cameraContext.autoExposure || aeConstraints != null,
		    "aeResult can only be null in the case that NightModeAe is overridden");
	// With autoExposure set, any AE result is dropped from here on. The branches below then use
	// the context's own values instead.
	if (true == cameraContext.autoExposure) {
	    aeConstraints = null;
	}

	kfv parametersBuilder = kfx.h();
	kfx toneMapParameters;
	// No tone-map entries are added (kip.a is used instead) when the context does not request a
	// curve or when the device reports no curve points.
	if (!cameraContext.toneCurveAdjustment) {
	    LogHelper.logAtSite(NightModeParameterCalculator.logger.b(), "Tone Curve Adjustment not requested by Night Mode context.",
		    "com/google/android/apps/cameralite/camerastack/capturecommands/nightmode/NightModeCaptureParameterCalculator",
		    "getNightModeToneMapParameters", 'Y', "NightModeCaptureParameterCalculator.java");
	    toneMapParameters = kip.a;
	} else if (parameterCalculator.toneCurveMaxPoints <= 0) {
	    toneMapParameters = kip.a;
	} else {
	    CaptureEntry tonemapMode = CaptureEntries.of(CaptureRequest.TONEMAP_MODE, zero);
	    CaptureRequest.Key key = CaptureRequest.TONEMAP_CURVE;
	    int pointCount = parameterCalculator.toneCurveMaxPoints;
	    float[] defaultCurve = GammaToneCurve.defaultCurve;
	    float[] curve;
	    // Devices that allow 16 or more points get the prebuilt default curve. Smaller limits get
	    // a freshly sampled gamma curve that fits the limit.
	    if (pointCount >= 16) {
		curve = GammaToneCurve.defaultCurve;
	    } else {
		// Gamma curve (exponent 1/2.2) sampled at pointCount points
		curve = new float[pointCount + pointCount];
		// For example, pointCount 4 gives x = 0, 1/3, 2/3, 1 and y ≈ 0, 0.607, 0.832, 1.
		float step = 1.0F / (pointCount - 1);
		for (int i = 0; i < pointCount; i++) {
		    // The curve array interleaves x and y: slot 2i holds the input and slot 2i + 1 holds
		    // the output for point i.
		    int index = i + i;
		    curve[index + 1] = (float) Math.pow(curve[index] = i * step, 0.45454543828964233);
		}
	    }
	    // The same curve array is used for the red, green and blue channels. Contrast-curve mode
	    // makes the device apply it.
	    toneMapParameters = kfx.s(tonemapMode, CaptureEntries.of(key, new TonemapCurve(curve, curve, curve)));
	}
	parametersBuilder.i(toneMapParameters);

	// This path keeps AE running and only shifts it. For example, with a compensation range of
	// [-12, 12] and a requested 20, clamping gives 12. useMaxExposureCompensation gives 12
	// regardless.
	if (aeConstraints == null && cameraContext.enableTap) {
	    Range compensationRange = parameterCalculator.characteristics.getValueOrThrow(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
	    int compensation = cameraContext.useMaxExposureCompensation
		    ? (Integer) compensationRange.getUpper()
		    : (Integer) compensationRange.clamp(cameraContext.exposureCompensation);
	    NightModeParameterCalculator.logger.b().D(
		    "com/google/android/apps/cameralite/camerastack/capturecommands/nightmode/NightModeCaptureParameterCalculator",
		    "getAeExposureCompensationParameters", 119, "NightModeCaptureParameterCalculator.java").p(
		    "Night Mode: Setting exposure compensation to %d", compensation);
	    parametersBuilder.i(kfx.t(CaptureEntries.of(CaptureRequest.CONTROL_MODE, one),
		    CaptureEntries.of(CaptureRequest.CONTROL_AE_MODE, one),
		    CaptureEntries.of(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, compensation)));
	} else {
	    // Manual path: AE is turned off and the exposure time and sensitivity are set directly. An
	    // AE result wins over the context flags, and the flags win over the clamped context
	    // values.
	    kfv sensorParametersBuilder = kfx.h();
	    sensorParametersBuilder.j(CaptureEntries.of(CaptureRequest.CONTROL_MODE, one));
	    sensorParametersBuilder.j(CaptureEntries.of(CaptureRequest.CONTROL_AE_MODE, zero));
	    Range sensitivityRange = parameterCalculator.characteristics.getValueOrThrow(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
	    // The clamped value is a fallback only. For example, with range 100–3200 and a context
	    // value of 6400 the result is 3200. An AE result replaces it without clamping.
	    int sensitivity = (Integer) sensitivityRange.clamp(cameraContext.sensitivity);
	    if (aeConstraints != null) {
		sensitivity = aeConstraints.sensitivity;
	    } else if (cameraContext.useMaxSensitivity) {
		sensitivity = (Integer) sensitivityRange.getUpper();
	    }
	    // Exposure time follows the same order: the AE result in nanoseconds, then the sensor
	    // maximum under enableFaceDetect, then the context value as it is.
	    long exposureTime = cameraContext.timestampMillis;
	    if (aeConstraints != null) {
		exposureTime = aeConstraints.exposureTime.toNanos();
	    } else if (cameraContext.enableFaceDetect) {
		exposureTime = (Long) parameterCalculator.characteristics.getValueOrThrow(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE).getUpper();
	    }
	    NightModeParameterCalculator.logger.b().D(
		    "com/google/android/apps/cameralite/camerastack/capturecommands/nightmode/NightModeCaptureParameterCalculator",
		    "getSensorExposureParameters", 203, "NightModeCaptureParameterCalculator.java").p(
		    "Night Mode: setting sensitivity to %d ISO", sensitivity);
	    NightModeParameterCalculator.logger.b().D(
		    "com/google/android/apps/cameralite/camerastack/capturecommands/nightmode/NightModeCaptureParameterCalculator",
		    "getSensorExposureParameters", 204, "NightModeCaptureParameterCalculator.java").log(
		    "Night Mode: setting exposure time to %d", exposureTime);
	    sensorParametersBuilder.i(kfx.s(CaptureEntries.of(CaptureRequest.SENSOR_EXPOSURE_TIME, exposureTime),
		    CaptureEntries.of(CaptureRequest.SENSOR_SENSITIVITY, sensitivity)));
	    kfx boostParameters;
	    // No boost entry is added when the context says to ignore the boost, or when the value
	    // that would be used is exactly 100. That value comes from the AE result, or from the
	    // context when max boost is not requested.
	    if (cameraContext.ignorePostRawSensitivityBoost) {
		LogHelper.logAtSite(NightModeParameterCalculator.logger.b(), "Night Mode: ignoring PRSB values based on nightModeContext.",
			"com/google/android/apps/cameralite/camerastack/capturecommands/nightmode/NightModeCaptureParameterCalculator",
			"getPostRawSensitivityBoostParameters", '\u0084', "NightModeCaptureParameterCalculator.java");
		boostParameters = kip.a;
	    } else if (aeConstraints != null && aeConstraints.postRawSensitivityBoost == 100
		    || aeConstraints == null && !cameraContext.useMaxPostRawSensitivityBoost && cameraContext.postRawSensitivityBoost == 100) {
		boostParameters = kip.a;
	    } else {
		// get returns null when the device does not report a boost range, which gives an empty
		// Optional here. The clamped and maximum choices then come out empty too.
		Optional boostRange = Optional.ofNullable((Range<Integer>) parameterCalculator.characteristics.get(CameraCharacteristics.CONTROL_POST_RAW_SENSITIVITY_BOOST_RANGE));
		Optional boost = boostRange.map(new RangeClampFunction(cameraContext));
		// An AE result supplies its boost even when the device reports no range, so in that case
		// an entry is always written.
		if (aeConstraints != null) {
		    boost = Optional.of(aeConstraints.postRawSensitivityBoost);
		} else if (cameraContext.useMaxPostRawSensitivityBoost) {
		    boost = boostRange.map(ProtoConverter.rangeUpper);
		}
		// The boost is absent only when there is no AE result and no reported range. In that case
		// no boost entry is written.
		if (!boost.isPresent()) {
		    boostParameters = kip.a;
		} else {
		    LogHelper.logWithArgument(NightModeParameterCalculator.logger.b(), "Night Mode: setting Post Raw Sensitivity Boost to %d ISO", boost.get(),
			    "com/google/android/apps/cameralite/camerastack/capturecommands/nightmode/NightModeCaptureParameterCalculator",
			    "getPostRawSensitivityBoostParameters", '\u009f',
			    "NightModeCaptureParameterCalculator.java");
		    boostParameters = kfx.r(CaptureEntries.of(CaptureRequest.CONTROL_POST_RAW_SENSITIVITY_BOOST, (Integer) boost.get()));
		}
	    }
	    sensorParametersBuilder.i(boostParameters);
	    parametersBuilder.i(sensorParametersBuilder.g());
	}
	// This one parameter set goes onto every builder, including the viewfinder request.
	kfx parameters = parametersBuilder.g();
	Iterator iterator = captureRequestBuilders.iterator();
	while (iterator.hasNext()) {
	    ((CaptureRequestBuilder) iterator.next()).addParameters(parameters);
	}

	List captureRequests = (List) captureRequestBuilders.stream()
						.map(ProtoConverter.buildRequest)
						.collect(Collectors.toCollection(CollectionSupplier.CHAR_1D));

	// CAPTURE is posted before submission, so the consumer hears about it before frames arrive.
	command.notifyCaptureState(CaptureStatus.CAPTURE);

	// Every returned frame is registered for closing on the blocking executor first, whichever
	// stream it came from.
	List<FrameResult> streamFrameResults = requestBuilder.submit(captureRequests);
	for (FrameResult frame : streamFrameResults) {
	    frame.getClass();
	    transformContext.a(new FrameCloser(frame, (char[]) null), command.blockingExecutor);
	}

	keu frames = kez.k();
	// Frames whose request targeted captureStream are bundled and tagged as CAPTURE_STREAM. The
	// viewfinder frame is closed right away and never returned.
	for (FrameResult frame : streamFrameResults) {
	    if (frame.request.outputs.contains(command.captureStream)) {
		FrameResultBundleBuilder frameBundleBuilder = FrameResultBundle.newBuilder(command.streamsMap);
		frameBundleBuilder.setFrameResult(frame);
		frameBundleBuilder.addFrameStreamConfig(command.captureStream, kfx.r(StreamType.CAPTURE_STREAM));
		frames.h(frameBundleBuilder.build());
	    } else {
		frame.close();
	    }
	}

	kez frameAccumulator = frames.g();
	int framesCaptured = frameAccumulator.size();
	int burstCount = cameraContext.burstCount;
	// For example, burstCount 6 yields seven frames, and dropping the viewfinder frame leaves six
	// bundles. Any other count fails this check.
	kbg.s(
		    framesCaptured == burstCount,
		    "Invalid frame results size. Expected: %s, Actual: %s",
		    burstCount,
		    framesCaptured);

	return frameAccumulator;
    }
}
