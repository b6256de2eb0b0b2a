/*
 * Performs the video builder's build as a Callable. It claims ownership of the builder's camera,
 * prepares a camcorder on a persistent MediaCodec input surface, then assembles the viewfinder, 3A
 * and zoom controllers, a CamcorderVideoCaptureCommand and a VideoCameraManagerImpl. It reads and
 * writes the builder's fields directly, so the builder must already hold its viewfinder surface
 * and config before call() runs. If either phase throws a RuntimeException, builder.release() runs
 * before the exception is rethrown, and a pause handle from builder.cameraLayer is held for the
 * whole build.
 */
package unnamed;

import android.media.MediaCodec;
import android.view.Surface;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

public final class VideoModeCameraManagerTask implements Callable {
  public final VideoModeCameraManagerBuilder builder;

  public VideoModeCameraManagerTask(VideoModeCameraManagerBuilder builder) {
    this.builder = builder;
  }

  @Override
  public Object call() {
    VideoModeCameraManagerBuilder builder = this.builder;
    try (TraceScope traceScope = TraceContext.begin("VideoModeCameraManagerBuilder::build");
         Closeable2 unused = builder.cameraLayer.pause()) {

      // Only the first build or close owns the camera. This throw is outside both catches, so it
      // does not release what another call owns.
      if (!builder.isClosed.compareAndSet(false, true)) {
        throw new IllegalStateException(
                "This CameraManagerBuilder no longer owns the camera. Did you already call build() or close()?");
      }

      CamcorderPrototype camcorderPrototype;
      Surface inputSurface;
      try (TimerWrapper ignored = ErrorTranslator.startTimer("InitCamcorderSurface")) {
        CameraInternalConfig cameraConfig = builder.cameraConfig;
        // The videoRecordingProfile condition and its message go to kbg.q; VideoStreamConfigurator
        // is what sets this profile.
        kbg.q(
                cameraConfig.videoRecordingProfile.isPresent(),
                "Video needs a recording profile to set the resolution and frame rate.");
        CameraId cameraId = builder.cameraSession.getFrameStream().getCameraId();
        CamcorderRecordingProfile recordingProfile = cameraConfig.videoRecordingProfile.get();
        ConfigListener config = recordingProfile.camcorderVideoResolution;
        // Stored on the builder field, and the same surface is handed to the prototype through
        // setInputSurface below.
        builder.captureSurface = MediaCodec.createPersistentInputSurface();
        CamcorderPrototypeBuilder prototypeBuilder = CamcorderPrototype.builder();
        prototypeBuilder.setCameraId(cameraId);
        prototypeBuilder.camcorderVideoResolution = config;
        prototypeBuilder.camcorderCaptureRate = recordingProfile.camcorderCaptureRate;
        prototypeBuilder.setAudio();
        prototypeBuilder.audioManager = builder.audioManager;
        // The encoder settings start from the recording resolution with sample and buffer sizes
        // cleared, then take a profile chosen for this camera.
        EncoderSettings encoderSettings = new EncoderSettings(config);
        encoderSettings.clearSampleSize();
        encoderSettings.clearBufferSize();
        EncoderSettingsFactory encoderSettingsFactory = EncoderSettingsFactory.forResolution(config);
        // getClass() throws NullPointerException when forResolution returned null, stopping the
        // build at this point.
        encoderSettingsFactory.getClass();
        encoderSettings.profile = CamcorderHelper.getProfile(cameraId, encoderSettingsFactory);
        prototypeBuilder.videoProfileConfig = encoderSettings;
        prototypeBuilder.setInputSurface(builder.captureSurface);
        camcorderPrototype = prototypeBuilder.build();
        inputSurface = camcorderPrototype.inputSurface;
        // Builds a recorder for a placeholder file and shuts it down right away.
        ThreadChecks.checkNotMainThread();
        File cacheDir = builder.context.getCacheDir();
        // The file lives in the app cache directory under a fixed name, so every build targets the
        // same path.
        File outputFile = new File(cacheDir, "dummyFile.mp4");
        CamcorderRecorderBuilder recorderBuilder = GestureUtils.toResult(camcorderPrototype);
        recorderBuilder.recordFile = outputFile;
        // A recorder is built on the prototype and shut down at once; a failed shutdown is only
        // logged.
        FailureLogger2.logFailure(recorderBuilder.build().recorder.shutdown(),
                "Failed to shutdown videoRecorder.");
      } catch (RuntimeException e) {
        builder.release();
        throw e;
      }
      try {
        Surface viewfinderSurface = builder.viewfinderSurface;
        // The viewfinder is checked only after the input surface exists. A missing viewfinder
        // still leads to builder.release() through the catch.
        if (viewfinderSurface == null) {
          throw new IllegalStateException("A viewfinder has not been provided yet.");
        }
        // Frames for recording are sent to the prototype's input surface.
        builder.captureRequest.setOutputSurface(camcorderPrototype.inputSurface);

        Closeable2 viewfinderController = builder.settings.startViewfinder(
                builder.cameraSession,
                builder.viewfinderRequest,
                viewfinderSurface);
        CameraInternalConfigBuilder cameraWorkflowConfigBuilder = builder.cameraConfig.toBuilder();
        cameraWorkflowConfigBuilder.addAttachedStream(StreamType.VIEWFINDER_STREAM, viewfinderController);
        CameraInternalConfig cameraWorkflowConfig = cameraWorkflowConfigBuilder.build();
        // The lifecycle handed to the manager releases both the input surface and the viewfinder.
        CameraInstanceBuilder lifecycleConfigBuilder = builder.cameraStack.toBuilder();
        lifecycleConfigBuilder.addCloseable(
                new SurfaceReleaser(Objects.requireNonNull(inputSurface)));
        lifecycleConfigBuilder.addCloseable(new SurfaceReleaser(viewfinderSurface));
        LifecycleManagement lifecycleConfig = lifecycleConfigBuilder.build();

        ForwardingFrameServer frameServer =
                FrameServers.createFrameServer(builder.cameraSession);
        // Given the config without the attached viewfinder stream, plus the two flash modes AUTO
        // and ON.
        Camera3aFlowController frameProcessor = builder.settings
                .createFrameProcessor(
                        builder.externalTorch,
                        frameServer,
                        builder.cameraConfig,
                        kfx.s(FlashMode.FLASH_AUTO, FlashMode.FLASH_ON));
        HardwareZoomController2 zoomController =
                CaptureModes.createWrapper(frameServer);
        Camera3aController camera3aController =
                builder.settings.createCameraController(
                        frameServer, zoomController, frameProcessor, true);
        kbg.q(
                cameraWorkflowConfig.videoRecordingProfile.isPresent(),
                "This capture command can only be used when the camera is in a video configuration.");
        StreamConfig streamConfig = cameraWorkflowConfig.streamConfigMap.get(StreamType.CAPTURE_STREAM);
        // getClass() throws NullPointerException when the config holds no CAPTURE_STREAM entry.
        streamConfig.getClass();
        FrameOutput captureOutput = builder.cameraSession.getFrameStream().createOutputStream(streamConfig);
        CaptureResult2 captureResult2 = builder.cameraSession.createResult(captureOutput);

        CamcorderVideoCaptureCommandFactory imageSaver = builder.imageSaver;
        // Building the session is deferred until the command calls this supplier.
        BuilderSupplier captureSessionSupplier = new BuilderSupplier(builder, captureResult2);
        Consumer errorListener = builder.errorListener;
        // Only the capture command gets the default listener. The manager below receives
        // builder.errorListener directly, which may still be null.
        if (errorListener == null) {
          errorListener = DefaultListeners.DEFAULT;
        }
        Objects.requireNonNull(imageSaver.frameServerProvider.get());
        ktz commandExecutor = Objects.requireNonNull(imageSaver.executorProvider.get());
        CamcorderRecordingProviders videoCaptureSupport =
                Objects.requireNonNull(imageSaver.cameraStateProvider.get());
        CameraEventListener mediaOutputSupport =
                Objects.requireNonNull(imageSaver.resultSinkProvider.get());
        OutputManagerProviders videoStateSupport =
                Objects.requireNonNull(imageSaver.outputManagerProvider.get());
        CorrectingCharacteristicsProvider captureStateNotifier =
                Objects.requireNonNull(imageSaver.mediaStateProvider.get());
        Objects.requireNonNull(errorListener);
        CamcorderVideoCaptureCommand videoCommand = new CamcorderVideoCaptureCommand(
                commandExecutor,
                videoCaptureSupport,
                mediaOutputSupport,
                videoStateSupport,
                captureStateNotifier,
                cameraWorkflowConfig,
                camcorderPrototype,
                frameProcessor,
                captureSessionSupplier,
                errorListener);

        VideoCameraManagerDependencies deviceFactory = builder.deviceFactory;
        CameraSession cameraSession = builder.cameraSession;
        NoOpColorFilterController deviceSettings = builder.deviceSettings;
        Consumer managerErrorListener = builder.errorListener;
        ktz backgroundExecutor =
                Objects.requireNonNull(deviceFactory.sequencerProvider.get());
        ktz lightweightExecutor =
                Objects.requireNonNull(deviceFactory.lightweightExecutorProvider.get());
        CallTracker camcorderManager =
                Objects.requireNonNull(deviceFactory.trackerProvider.get());
        DevOnlyPreconditions camcorderController =
                Objects.requireNonNull(deviceFactory.viewfinderEventsProvider.get());
        CameraDisconnectionStrategiesFactory cameraStateManager =
                Objects.requireNonNull(deviceFactory.frameServerFactoryProvider.get());
        CameraLifecycleLogger cameraStackHelper =
                Objects.requireNonNull(deviceFactory.releaserProvider.get());
        AlivenessChecker cameraModeHelper =
                Objects.requireNonNull(deviceFactory.streamFactoryProvider.get());
        VideoCameraManagerImpl cameraManager = new VideoCameraManagerImpl<>(backgroundExecutor,
                lightweightExecutor,
                camcorderManager,
                camcorderController,
                cameraStateManager,
                cameraStackHelper,
                cameraModeHelper,
                cameraSession,
                lifecycleConfig,
                cameraWorkflowConfig,
                camera3aController,
                frameProcessor,
                zoomController,
                deviceSettings,
                videoCommand,
                managerErrorListener);
        // Registered on the builder's original cameraStack lifetime, so ending that lifetime
        // closes the manager through CameraManagerCloser3.
        builder.cameraStack.cameraLifetime.addCloseable(new CameraManagerCloser3(cameraManager));
        return cameraManager;
      } catch (RuntimeException e) {
        builder.release();
        throw e;
      }
    }
  }
}
