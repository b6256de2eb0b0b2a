/*
 * Turns initialization parameters and a supported camera entry into a stream-graph config and a
 * CameraInternalConfig for photo mode. The configurator then combines them with builderFactory
 * into a manager. The graph carries the request settings, streams and error handler, while the
 * internal config records the same stream configs by StreamType so builders can look them up
 * later.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.hardware.camera2.CaptureRequest;
import android.util.ArraySet;
import android.util.Rational;

import java.util.Optional;
import java.util.Set;

/** Configures the camera streams for photo mode. */
public final class PhotoStreamConfigurator implements ManagerFactory<ConfigurableCameraManager<Void>> {

  private final PhotoModeCameraManagerBuilderFactory builderFactory;
  private final CameraStreamConfigurator configurator;
  private final Provider6<QueueingFatalErrorHandler> errorHandlerProvider;

  public PhotoStreamConfigurator(
      PhotoModeCameraManagerBuilderFactory builderFactory,
      CameraStreamConfigurator configurator,
      Provider6<QueueingFatalErrorHandler> errorHandlerProvider) {
    this.builderFactory = builderFactory;
    this.configurator = configurator;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Runs on the hardware initializer's executor, off the main thread. Assembles a viewfinder stream, a JPEG capture stream and an
   * optional frame-store stream, then hands both configs and the error handler to the
   * configurator.
   */
  @Override
  public CameraManager4<ConfigurableCameraManager<Void>> createManager(
          CameraInitializationParameters initializationParameters,
          InitializationMetadata metadata,
          CameraSupportEntry cameraSupportEntry) {
    ThreadChecks.checkNotMainThread();

    // When the supported entry names a different camera than the one requested, the parameters are
    // rebuilt with the entry's camera so both configs agree on it.
    if (!cameraSupportEntry.getCamera().equals(initializationParameters.camera)) {
      CameraInitializationParametersBuilder parametersBuilder = initializationParameters.toBuilder();
      parametersBuilder.setCamera(cameraSupportEntry.getCamera());
      initializationParameters = parametersBuilder.build();
    }

    CameraId cameraId = cameraSupportEntry.getCamera().cameraId;
    Rational aspectRatio = initializationParameters.captureAspectRatio;
    StreamConfig viewfinderStreamConfig =
            configurator.createViewfinderStream(cameraId, initializationParameters);
    // The capture stream uses whichever size SizeUtils.largest picks from the JPEG sizes that
    // match the requested aspect ratio.
    Size2 maxCaptureSize =
            SizeUtils.largest(configurator.getImageSizes(cameraId, ImageFormat.JPEG, aspectRatio));

    StreamConfigBuilder captureStreamBuilder = StreamConfig.newBuilder();
    captureStreamBuilder.setCapacity(6);
    captureStreamBuilder.setForCapture(true);
    captureStreamBuilder.setImageFormat(ImageFormat.JPEG);
    captureStreamBuilder.setType(StreamType2.IMAGE_READER);
    captureStreamBuilder.setSize(maxCaptureSize);
    StreamConfig captureStreamConfig = captureStreamBuilder.build();
    // The frame-store stream uses CameraConstants.aspectRatio rather than the requested ratio.
    Optional<StreamConfig> frameStoreStreamConfig =
            configurator.createFrameStoreStream(cameraSupportEntry, CameraConstants.aspectRatio);
    // One handler instance goes to both the graph config and createBuilder.
    QueueingFatalErrorHandler errorHandler = errorHandlerProvider.get();
    CameraGraphConfigBuilder graphConfigBuilder = StreamSet.builder();
    graphConfigBuilder.setCameraId(cameraId);
    Set<CaptureEntry<?>> requestSettings = new ArraySet<>();
    // Zero-shutter-lag is requested only on cameras that report reprocessing support. The same
    // settings set is then passed to the face-detect and scene-mode helpers.
    if (configurator.characteristicsProvider.getCharacteristics(cameraId).isReprocessingSupported()) {
      requestSettings.add(CaptureEntries.of(CaptureRequest.CONTROL_ENABLE_ZSL, true));
    }

    configurator.addFaceDetectMode(requestSettings, cameraId);
    configurator.addSceneModeIfSupported(requestSettings, cameraId);

    graphConfigBuilder.setSettings(requestSettings);

    graphConfigBuilder.addStream(viewfinderStreamConfig);
    graphConfigBuilder.addStream(captureStreamConfig);

    graphConfigBuilder.setErrorHandler(errorHandler);

    CameraInternalConfigBuilder internalConfigBuilder = CameraInternalConfig.builder();
    internalConfigBuilder.initializationParameters = initializationParameters;
    internalConfigBuilder.setCameraSupportEntry(cameraSupportEntry);
    internalConfigBuilder.putStreamConfig(
            StreamType.VIEWFINDER_STREAM,
            viewfinderStreamConfig);
    internalConfigBuilder.putStreamConfig(
            StreamType.CAPTURE_STREAM,
            captureStreamConfig);
    // Without a frame-store stream, neither config gets one, so FRAMESTORE_STREAM is absent from
    // the internal config's map.
    if (frameStoreStreamConfig.isPresent()) {
      graphConfigBuilder.addStream(frameStoreStreamConfig.get());
      internalConfigBuilder.putStreamConfig(
              StreamType.FRAMESTORE_STREAM,
              frameStoreStreamConfig.get());
    }

    StreamSet cameraGraphConfig = graphConfigBuilder.build();
    CameraInternalConfig internalConfig = internalConfigBuilder.build();

    return configurator.createBuilder(
            internalConfig,
            cameraGraphConfig,
            metadata,
            errorHandler,
            builderFactory
    );
  }
}
