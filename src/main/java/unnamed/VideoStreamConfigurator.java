/*
 * Builds the video-mode stream graph and internal config. It requires a video quality, finds a
 * camcorder recording profile for it, and configures a viewfinder stream plus a YUV capture stream
 * sized to the profile's resolution. When the camera offers an auto-exposure target FPS range that
 * ends at the profile's rate, that range is added to the graph settings. The internal config
 * stores both streams and the profile, which the video build later requires, and the configurator
 * combines everything with the video builder factory.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.util.Range;
import android.util.Rational;

import java.util.Optional;

public final class VideoStreamConfigurator implements ManagerFactory<VideoCameraManager<CamcorderResult>> {

  private static final kju LOGGER =
      kju.h("com/google/android/apps/cameralite/camerastack/initializers/impl/VideoCameraHardwareInitializer");

  private final VideoModeCameraManagerBuilderFactory videoModeBuilderFactory;
  private final CameraStreamConfigurator configurator;
  private final CamcorderRecordingProfileProvider recordingProfileProvider;
  private final FrameRateHelper frameRateHelper;
  private final Provider6<QueueingFatalErrorHandler> errorHandlerProvider;

  public VideoStreamConfigurator(
      Provider6<QueueingFatalErrorHandler> errorHandlerProvider,
      VideoModeCameraManagerBuilderFactory videoModeBuilderFactory,
      CameraStreamConfigurator configurator,
      CamcorderRecordingProfileProvider recordingProfileProvider,
      FrameRateHelper frameRateHelper) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.videoModeBuilderFactory = videoModeBuilderFactory;
    this.configurator = configurator;
    this.recordingProfileProvider = recordingProfileProvider;
    this.frameRateHelper = frameRateHelper;
  }

  @Override
  public CameraManager4<VideoCameraManager<CamcorderResult>> createManager(
      CameraInitializationParameters initializationParameters,
      InitializationMetadata metadata,
      CameraSupportEntry cameraSupportEntry) {
    // Runs on the hardware initializer's executor, off the main thread. A video quality is required before any stream is configured.
    ThreadChecks.checkNotMainThread();

    // Whether a quality is present goes to kbg.f with its message; the get() calls below rely on
    // it.
    kbg.f(initializationParameters.videoQuality.isPresent(),
            "Video quality must be present for video mode.");

    // The parameters are rebuilt with the supported entry's camera when it differs from the
    // requested one.
    if (!cameraSupportEntry.getCamera().equals(initializationParameters.camera)) {
      CameraInitializationParametersBuilder parametersBuilder = initializationParameters.toBuilder();
      parametersBuilder.setCamera(cameraSupportEntry.getCamera());
      initializationParameters = parametersBuilder.build();
    }

    CameraId cameraId = cameraSupportEntry.getCamera().cameraId;
    // The second argument is true only for VideoQuality.LOW; every other quality asks for the
    // non-low profile.
    Optional<CamcorderRecordingProfile> recordingProfileOptional = recordingProfileProvider.findProfile(
            cameraId,
            VideoQuality.LOW.equals(initializationParameters.videoQuality.get()));
    kbg.q(recordingProfileOptional.isPresent(),
            "RecordingProfile can't be null.");

    StreamConfig viewfinderStreamConfig =
            configurator.createViewfinderStream(cameraId, initializationParameters);

    // Video stream
    ConfigListener videoResolution = recordingProfileOptional.get().camcorderVideoResolution;
    Rational aspectRatio = initializationParameters.captureAspectRatio;
    Size2 videoSize = videoResolution.getSize();
    // The requested ratio is only compared, never applied. For a 1920x1080 profile with a 4:3
    // request, 16:9 differs from 4:3, so a warning is logged and the stream keeps 1920x1080.
    Rational videoRatio = new Rational(videoSize.width, videoSize.height);
    if (!aspectRatio.equals(videoRatio)) {
      LOGGER.d().D(
              "com/google/android/apps/cameralite/camerastack/initializers/impl/VideoCameraHardwareInitializer",
              "createVideoCaptureStreamConfig", 135, "VideoCameraHardwareInitializer.java")
          .x(
              "Capture aspect ratios are currently ignored by the video implementation. "
                      + "Requested: %s, Actual: %s",
              aspectRatio,
              videoRatio);
    }
    StreamConfigBuilder videoCaptureBuilder = StreamConfig.newBuilder();
    // Unlike photo mode's capture stream, this one sets no explicit capacity and uses YUV_420_888
    // at the profile's resolution.
    videoCaptureBuilder.setType(StreamType2.SURFACE_VIEW);
    videoCaptureBuilder.setCameraId(cameraId);
    videoCaptureBuilder.setSize(videoResolution.getSize());
    videoCaptureBuilder.setImageFormat(ImageFormat.YUV_420_888);
    videoCaptureBuilder.setForCapture(true);
    StreamConfig videoCaptureConfig = videoCaptureBuilder.build();

    MediaTrackType videoMediaTrackType =
            recordingProfileOptional.get().camcorderCaptureRate;

    QueueingFatalErrorHandler errorHandler = errorHandlerProvider.get();

    CameraGraphConfigBuilder graphConfigBuilder = StreamSet.builder();
    graphConfigBuilder.setCameraId(cameraId);

    graphConfigBuilder.addStream(viewfinderStreamConfig);
    graphConfigBuilder.addStream(videoCaptureConfig);

    graphConfigBuilder.setErrorHandler(errorHandler);

    // Null when the camera reports no AE target FPS ranges, which yields an empty range.
    Range[] fpsRanges =
            frameRateHelper.frameRateSource
                    .getCameraInfo(cameraId)
                    .get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
    Optional<Range> fpsRange;
    if (fpsRanges == null) {
      fpsRange = Optional.empty();
    } else {
      int targetFps = videoMediaTrackType.fps;
      // Among the ranges ending at the target frame rate, take the one with the lowest lower bound.
      Range bestRange = null;
      for (Range range : fpsRanges) {
        // For a 30 fps target with ranges [15,30], [30,30] and [24,24], [24,24] is skipped and
        // [15,30] beats [30,30] because 15 < 30. On equal lower bounds the earlier range stays,
        // since the comparison is strict.
        if (((Integer) range.getUpper()).intValue() == targetFps && (bestRange == null
                || ((Integer) range.getLower()).intValue() < ((Integer) bestRange.getLower()).intValue())) {
          bestRange = range;
        }
      }
      fpsRange = Optional.ofNullable(bestRange);
    }
    if (fpsRange.isPresent()) {
      CaptureRequest.Key key = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE;
      Range range = fpsRange.get();
      // The chosen range goes into the graph's request settings under CONTROL_AE_TARGET_FPS_RANGE.
      graphConfigBuilder.settingsBuilder().add(CaptureEntries.of(key, range));
    } else {
      // With no range ending at the target rate, no settings entry is added and only a log line is
      // written.
      LogHelper.log(FrameRateHelper.logTag.d(), "No valid FPS range. Using default.",
              "com/google/android/apps/cameralite/video/FrameRateUtils", "setVideoFramerateParameter", '*',
              "FrameRateUtils.java");
    }

    CameraInternalConfigBuilder internalConfigBuilder = CameraInternalConfig.builder();
    internalConfigBuilder.initializationParameters = initializationParameters;
    internalConfigBuilder.setCameraSupportEntry(cameraSupportEntry);
    internalConfigBuilder.putStreamConfig(
            StreamType.VIEWFINDER_STREAM,
            viewfinderStreamConfig
    );
    internalConfigBuilder.putStreamConfig(
            StreamType.CAPTURE_STREAM,
            videoCaptureConfig
    );
    // VideoModeCameraManagerTask checks that this profile is present, so leaving it out makes the
    // build fail.
    internalConfigBuilder.videoRecordingProfile = Optional.of(recordingProfileOptional.get());

    CameraInternalConfig internalConfig = internalConfigBuilder.build();

    // The argument order differs from the photo path's createBuilder: here the factory comes
    // before the error handler.
    return configurator.createCameraManager(
            internalConfig,
            graphConfigBuilder.build(),
            metadata,
            videoModeBuilderFactory,
            errorHandler
    );
  }
}
