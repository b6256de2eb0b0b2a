/*
 * Turns a night-mode request into a camera manager. createManager rebinds the parameters to the
 * chosen camera and requires full FrameStore support. It defines three streams, viewfinder, a
 * capture image reader and a FrameStore image reader, plus session settings with face detection
 * when available and noise reduction set to mode 0. It records the same streams in a
 * CameraInternalConfig and hands everything, with one fatal-error handler, to
 * CameraStreamConfigurator.createBuilder.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.util.ArraySet;
import android.util.Rational;

import java.time.Duration;
import java.util.Optional;
import java.util.Set;

public final class NightModeManagerFactory implements ManagerFactory<ConfigurableCameraManager<Duration>> {

    private final CorrectingCharacteristicsProvider characteristics;
    private final uzm<QueueingFatalErrorHandler> resourceProvider;
    private final CameraStreamConfigurator optionsHelper;
    private final CameraBuilderFactory builderFactory;

    public NightModeManagerFactory(CameraStreamConfigurator optionsHelper,
            CorrectingCharacteristicsProvider characteristics,
            CameraBuilderFactory builderFactory,
            uzm<QueueingFatalErrorHandler> resourceProvider) {
        this.optionsHelper = optionsHelper;
        this.characteristics = characteristics;
        this.builderFactory = builderFactory;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public CameraManager4<ConfigurableCameraManager<Duration>> createManager(CameraInitializationParameters cameraInitializationParameters,
            InitializationMetadata initializationMetadata, CameraSupportEntry cameraSupportEntry) {
        // Fails unless called on the thread ThreadChecks.checkThread expects.
        ThreadChecks.checkThread();
        // When the support entry names a different camera than requested, the parameters are
        // rebuilt around the entry's camera so every stream below targets the camera actually
        // chosen.
        if (!cameraSupportEntry.getCamera().equals(cameraInitializationParameters.camera)) {
            CameraInitializationParametersBuilder newCameraSource =
                    cameraInitializationParameters.toBuilder();
            newCameraSource.setCamera(cameraSupportEntry.getCamera());
            cameraInitializationParameters = newCameraSource.build();
        }

        // Support level 3 is required; any other level fails here with this message.
        kbg.q(
                cameraSupportEntry.getFrameStoreSupportLevel() == 3,
                "Full FrameStore support is required for Night Mode.");

        CameraId cameraId = cameraSupportEntry.getCamera().cameraId;
        Rational aspectRatio = cameraInitializationParameters.captureAspectRatio;
        // Create a viewfinder stream.
        StreamConfig viewfinderStream =
                optionsHelper.createViewfinderStream(cameraId, cameraInitializationParameters);

        // Create a capture stream.
        Size2 size = SizeUtils.largest(ImageSizeUtils.getSizes(
                (CameraCharacteristics2) characteristics.getCharacteristics(cameraId),
                35,
                aspectRatio.floatValue()));
        // The capture stream uses the largest format-35 size at the capture aspect ratio, with no
        // minimum-size filter, and holds up to 10 images.
        StreamConfigBuilder builder = StreamConfig.newBuilder();
        builder.setCapacity(10);
        builder.setForCapture(true);
        builder.setImageFormat(35);
        builder.setType(StreamType2.IMAGE_READER);
        builder.setSize(size);
        StreamConfig captureStream = builder.build();

        // Create a FrameStoreStream
        Optional<StreamConfig> frameStoreStream =
                optionsHelper.createFrameStoreStream(
                        cameraSupportEntry, CameraConstants.aspectRatio);
        // The FrameStore stream is sized for CameraConstants.aspectRatio rather than the capture
        // ratio; an empty result fails here with this message.
        kbg.q(frameStoreStream.isPresent(), "FrameStore support must be present for Night Mode.");

        // The one handler fetched here goes both into the StreamSet and to createBuilder, so the
        // session and the manager report to the same handler.
        QueueingFatalErrorHandler fatalErrorHandler = resourceProvider.a();

        CameraGraphConfigBuilder streamSetBuilder = StreamSet.builder();
        streamSetBuilder.setCameraId(cameraId);

        // Starts an empty settings set; face detection mode 1 is added only if the camera lists
        // it.
        Set streamSpecificConfigKeys = new ArraySet<>();
        optionsHelper.addFaceDetectMode(streamSpecificConfigKeys, cameraId);

        // A missing noise-reduction list defaults to an empty array, so the check fails both when
        // the key is absent and when mode 0 is not listed.
        kbg.q(
                knw.e(characteristics.getCharacteristics(cameraId)
                        .getOrDefault(CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES, new int[0])).contains(0),
                "Noise Reduction Off not available");
        streamSpecificConfigKeys.add(
                CaptureEntries.of(CaptureRequest.NOISE_REDUCTION_MODE, 0));

        streamSetBuilder.setSettings(streamSpecificConfigKeys);
        streamSetBuilder.addStream(viewfinderStream);
        streamSetBuilder.addStream(captureStream);
        streamSetBuilder.setErrorHandler(fatalErrorHandler);
        streamSetBuilder.addStream(frameStoreStream.get());

        CameraInternalConfigBuilder internalConfigBuilder =
                CameraInternalConfig.builder();
        internalConfigBuilder.initializationParameters = cameraInitializationParameters;
        internalConfigBuilder.setCameraSupportEntry(cameraSupportEntry);
        internalConfigBuilder.putStreamConfig(StreamType.VIEWFINDER_STREAM, viewfinderStream);
        internalConfigBuilder.putStreamConfig(StreamType.CAPTURE_STREAM, captureStream);
        // The config must carry FRAMESTORE_STREAM, which createCameraManager uses to attach the
        // FrameStore output.
        internalConfigBuilder.putStreamConfig(StreamType.FRAMESTORE_STREAM, frameStoreStream.get());
        StreamSet streams = streamSetBuilder.build();
        CameraInternalConfig cameraConfig = internalConfigBuilder.build();

        return optionsHelper.createBuilder(cameraConfig, streams, initializationMetadata, fatalErrorHandler, builderFactory);
    }
}
