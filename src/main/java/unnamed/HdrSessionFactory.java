package unnamed;

import android.util.ArraySet;
import java.util.Optional;
import java.util.Set;

/**
 * The camera manager factory of HDR mode: a viewfinder stream, a capture stream and the frame store,
 * whose frames the HDR capture merges, handed with the error handler to the configurator, which
 * builds the manager through the HDR builder factory.
 */
public final class HdrSessionFactory implements ManagerFactory<ConfigurableCameraManager<Void>> {
    public final CameraBuilderFactory hdrModeDependencies;
    public final HdrSessionDependencies hdrDependencies;
    public final CameraStreamConfigurator hdrUtils;
    public final Provider6<QueueingFatalErrorHandler> hdrErrorHandler;
    public final CorrectingCharacteristicsProvider hdrCapabilities;

    public HdrSessionFactory(CameraBuilderFactory hdrModeDependencies, HdrSessionDependencies hdrDependencies, CameraStreamConfigurator hdrUtils, Provider6<QueueingFatalErrorHandler> hdrErrorHandler, CorrectingCharacteristicsProvider hdrCapabilities, Object unused) {
        this.hdrModeDependencies = hdrModeDependencies;
        this.hdrDependencies = hdrDependencies;
        this.hdrUtils = hdrUtils;
        this.hdrErrorHandler = hdrErrorHandler;
        this.hdrCapabilities = hdrCapabilities;
    }

    /**
     * Runs off the main thread, on the hardware initializer's executor, like the other camera
     * manager factories.
     */
    @Override
    public CameraManager4<ConfigurableCameraManager<Void>> createManager(
            CameraInitializationParameters parameters, InitializationMetadata metadata, CameraSupportEntry cameraSupportEntry) {
        ThreadChecks.checkNotMainThread();
        // The parameters name the camera that the support entry picked.
        if (!cameraSupportEntry.getCamera().equals(parameters.camera)) {
            CameraInitializationParametersBuilder parametersBuilder = parameters.toBuilder();
            parametersBuilder.setCamera(cameraSupportEntry.getCamera());
            parameters = parametersBuilder.build();
        }
        CameraId cameraId = cameraSupportEntry.getCamera().cameraId;
        StreamConfig viewfinderStream = hdrUtils.createViewfinderStream(cameraId, parameters);
        // The capture stream, as night mode's: the HDR burst captures into it and into the frame store.
        StreamConfigBuilder captureBuilder = StreamConfig.newBuilder();
        captureBuilder.setCapacity(10);
        captureBuilder.setForCapture(true);
        captureBuilder.setImageFormat(35);
        captureBuilder.setType(StreamType2.IMAGE_READER);
        captureBuilder.setSize(SizeUtils.largest(ImageSizeUtils.getSizes(
                (CameraCharacteristics2) hdrCapabilities.getCharacteristics(cameraId), 35, parameters.captureAspectRatio.floatValue())));
        StreamConfig captureStream = captureBuilder.build();
        Optional<StreamConfig> frameStoreStream =
                hdrUtils.createFrameStoreStream(cameraSupportEntry, CameraConstants.aspectRatio);
        kbg.q(frameStoreStream.isPresent(), "FrameStore support must be present for HDR.");
        // The same handler goes into the stream set and to createBuilder.
        QueueingFatalErrorHandler errorHandler = hdrErrorHandler.get();
        CameraGraphConfigBuilder streamSetBuilder = StreamSet.builder();
        streamSetBuilder.setCameraId(cameraId);
        Set<CaptureEntry<?>> settings = new ArraySet<>();
        hdrUtils.addFaceDetectMode(settings, cameraId);
        hdrUtils.addSceneModeIfSupported(settings, cameraId);
        streamSetBuilder.setSettings(settings);
        streamSetBuilder.addStream(viewfinderStream);
        streamSetBuilder.addStream(captureStream);
        streamSetBuilder.addStream(frameStoreStream.get());
        streamSetBuilder.setErrorHandler(errorHandler);
        CameraInternalConfigBuilder internalConfigBuilder = CameraInternalConfig.builder();
        internalConfigBuilder.initializationParameters = parameters;
        internalConfigBuilder.setCameraSupportEntry(cameraSupportEntry);
        internalConfigBuilder.putStreamConfig(StreamType.VIEWFINDER_STREAM, viewfinderStream);
        internalConfigBuilder.putStreamConfig(StreamType.CAPTURE_STREAM, captureStream);
        internalConfigBuilder.putStreamConfig(StreamType.FRAMESTORE_STREAM, frameStoreStream.get());
        return hdrUtils.createBuilder(internalConfigBuilder.build(), streamSetBuilder.build(), metadata, errorHandler,
                hdrModeDependencies);
    }
}
