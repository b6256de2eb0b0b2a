/*
 * Builds and starts a camcorder recording once the device orientation is known. It finds a
 * recording profile for the camera and quality flag, creates a persistent MediaCodec input
 * surface, and derives video and audio encoder settings. It then binds the surface as a recording
 * output and builds a CamcorderVideoCaptureCommand from the session's factory providers. A
 * VideoRequest carrying the launch intent, rotation and optional limits starts the recording, and
 * RecordingStarter's chain treats the result as the Recording.
 */
package unnamed;

import android.media.MediaCodec;
import android.view.Surface;

import java.io.Closeable;
import java.util.Optional;

public final class RecordingStartFunction2 implements AsyncFunction {
  public final RecordingSession session;
  public final CamcorderSetupConfig config;
  public final SettingsHolder3 videoConfig;
  public final RecordingCallbacks2 callbacks;

  public RecordingStartFunction2(final RecordingSession session, final CamcorderSetupConfig config, final SettingsHolder3 videoConfig, final RecordingCallbacks2 callbacks) {
    this.session = session;
    this.config = config;
    this.videoConfig = videoConfig;
    this.callbacks = callbacks;
  }

  @Override
  public final ListenableFuture2 apply(final Object o) {
    final RecordingSession session = this.session;
    final CamcorderSetupConfig config = this.config;
    final SettingsHolder3 settingsHolder3 = this.videoConfig;
    final RecordingCallbacks2 callbacks = this.callbacks;
    final DeviceOrientation deviceOrientation = (DeviceOrientation)o;
    final Camera2 camera = config.camera;
    final CameraId cameraId = camera.cameraId;
    final boolean isLowVideoQualityRequested = config.isLowVideoQualityRequested;
    final Optional<CamcorderRecordingProfile> findProfile = session.mediaFactory.findProfile(cameraId, isLowVideoQualityRequested);
    // Fails when no profile exists for this camera and quality; the get below relies on this
    // check.
    Checks.check(findProfile.isPresent());
    final CamcorderRecordingProfile camcorderRecordingProfile = findProfile.get();
    // Ownership of this surface passes to the SurfaceClosingResource built below, whose close
    // releases it after the output binding is closed.
    final Surface persistentInputSurface = MediaCodec.createPersistentInputSurface();
    final ConfigListener camcorderVideoResolution = camcorderRecordingProfile.camcorderVideoResolution;
    final EncoderSettingsFactory create = EncoderSettingsFactory.forResolution(camcorderVideoResolution);
    create.getClass();
    final CamcorderProfileProxy profile = CamcorderHelper.getProfile(cameraId, create);
    final EncoderSettings config2 = new EncoderSettings(camcorderVideoResolution);
    config2.clearSampleSize();
    config2.clearBufferSize();
    config2.profile = profile;
    final MediaTrackType camcorderCaptureRate = camcorderRecordingProfile.camcorderCaptureRate;
    final CamcorderPrototypeBuilder builder = CamcorderPrototype.builder();
    builder.setCameraId(cameraId);
    builder.camcorderVideoResolution = camcorderVideoResolution;
    builder.camcorderCaptureRate = camcorderCaptureRate;
    builder.setAudio();
    builder.audioManager = session.audioManager;
    builder.videoProfileConfig = config2;
    builder.setInputSurface(persistentInputSurface);
    builder.audioStreamProcessor = Optional.of(callbacks);
    final AudioSettings config3 = session.audioSettings.createConfig(camcorderCaptureRate, profile);
    // The sample rate must be positive because it divides the capture sample rate below, which is
    // a whole multiple of it.
    Checks.checkArgument(config3.sampleRate > 0, "Invalid audio sampling rate.");
    // Encodes mono at 44.1 kHz with the profile's bit rate, capturing at the same multiple of it.
    builder.audioEncoderProfile = Optional.of(new AudioSettings(config3.codec, config3.bitRate, 44100, config3.captureSampleRate / config3.sampleRate * 44100, 1));
    final CamcorderPrototype build = builder.build();
    final SurfaceOutput2 surfaceOutput2 = new SurfaceOutput2(persistentInputSurface, CaptureMode2.RECORDING, NanoClock.INSTANCE);
    // Binds the surface as a RECORDING output with no extra flags. The returned Closeable is
    // wrapped, so one close both closes this binding and releases the surface.
    final Closeable outputSurface = settingsHolder3.value.bindOutputWithFlags(surfaceOutput2, EmptyCollection.INSTANCE);
    final RecorderOutputCloser recorderOutputCloser = new RecorderOutputCloser(outputSurface);
    final SurfaceClosingResource surfaceClosingResource = new SurfaceClosingResource(recorderOutputCloser, persistentInputSurface);
    final CamcorderVideoCaptureCommandFactory commandFactory = session.cameraFactory;
    // Gives the command the same resource instance every time it asks.
    final ConstantSupplier resourceSupplier = new ConstantSupplier(surfaceClosingResource);
    // These getClass calls fail fast with NullPointerException on any null provider result or
    // input, before the command is built. The frame server instance is checked but not used here.
    commandFactory.frameServerProvider.get().getClass();
    final ktz executor = commandFactory.executorProvider.get();
    executor.getClass();
    final CamcorderRecordingProviders captureStateMonitor = commandFactory.cameraStateProvider.get();
    captureStateMonitor.getClass();
    final CameraEventListener videoFileManager = commandFactory.resultSinkProvider.get();
    videoFileManager.getClass();
    final OutputManagerProviders cameraDeviceOpener = commandFactory.outputManagerProvider.get();
    cameraDeviceOpener.getClass();
    final CorrectingCharacteristicsProvider deviceStateTracker = commandFactory.mediaStateProvider.get();
    deviceStateTracker.getClass();
    camera.getClass();
    camcorderRecordingProfile.getClass();
    // fixedRotation adds 90 degrees to the rotation it is given instead of querying the sensor
    // characteristics.
    final CamcorderVideoCaptureCommand command = new CamcorderVideoCaptureCommand(executor, captureStateMonitor, videoFileManager, cameraDeviceOpener, deviceStateTracker, camera, camcorderRecordingProfile, build, session.clock, resourceSupplier, session.listener, CameraRotationFunction.fixedRotation);
    final int outputRotation = deviceOrientation.degrees;
    final VideoRequestBuilder requestBuilder = VideoRequest.builder();
    requestBuilder.setLaunchIntent(config.launchIntent);
    // Takes the rotation from the device orientation delivered by the previous stage.
    requestBuilder.setOutputRotation(outputRotation);
    // The null byte[] argument selects file-size mode, and the one-argument form sets duration.
    // Each limit is applied only when its Optional holds a value.
    config.maxVideoFileSizeBytes.ifPresent(new DurationOrSizeLimitConsumer(requestBuilder, null));
    config.maxVideoDuration.ifPresent(new DurationOrSizeLimitConsumer(requestBuilder));
    return command.startRecording2(requestBuilder.build()).toListenableFuture();
  }
}
