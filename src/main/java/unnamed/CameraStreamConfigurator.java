/*
 * Prepares what a camera session needs and then assembles the camera manager. Helper methods turn
 * camera characteristics into stream configs for the viewfinder and the FrameStore image reader,
 * and add capture-request entries to a caller's settings set. createCameraManager wraps a session
 * from the graph factory in a CorrectingCameraSession and attaches the FrameStore output when the
 * config has one. It then hands session, lifecycle and config to a CameraManagerBuilder while the
 * fatal-error handler is paused.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.util.Rational;

import java.util.Collection;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public final class CameraStreamConfigurator {

    public final CorrectingCharacteristicsProvider characteristicsProvider;
    /**
     * Holds the provider of the corrections object that each new CorrectingCameraSession is built
     * with.
     */
    private final CorrectionsProviderHolder frameStoreProvider;
    private final GraphFactory graphFactory;
    public final boolean extraFlag;
    public final ktz executor;
    public final SceneModeSupportCache capabilityChecker;
    public final MultiCameraRetriever2 cameraStore;

    public CameraStreamConfigurator(
            ktz sequentialLightweightExecutor,
            boolean isCamera2Experimental,
            CorrectingCharacteristicsProvider cameraInfoFactory,
            SceneModeSupportCache sceneModeHelper,
            MultiCameraRetriever2 multiCameraRetriever,
            CorrectionsProviderHolder frameStoreCameraInitializer,
            GraphFactory virtualSessionProxy) {
        executor = sequentialLightweightExecutor;
        extraFlag = isCamera2Experimental;
        characteristicsProvider = cameraInfoFactory;
        capabilityChecker = sceneModeHelper;
        cameraStore = multiCameraRetriever;
        frameStoreProvider = frameStoreCameraInitializer;
        graphFactory = virtualSessionProxy;
    }

    /**
     * Sizes the viewfinder from the display size, the camera's output sizes and the capture aspect
     * ratio, then builds a SURFACE_VIEW stream for that camera.
     */
    public final StreamConfig createViewfinderStream(
            CameraId cameraId, CameraInitializationParameters cameraInitializationParameters) {
        Size2 defaultSize = ViewfinderSizeCalculator.calculate(Size2.of(cameraInitializationParameters.displaySize), characteristicsProvider.getCharacteristics(cameraId).getOutputSizes(), cameraInitializationParameters.captureAspectRatio.floatValue());
        // Surface type 1 maps to case 0 and is the only accepted value; for example, a type of 2
        // gives case 1 and throws IllegalArgumentException.
        switch (cameraInitializationParameters.viewfinderSurfaceType - 1) {
            case 0:
                StreamConfigBuilder builder = StreamConfig.newBuilder();
                builder.setType(StreamType2.SURFACE_VIEW);
                builder.setCameraId(cameraId);
                builder.setSize(defaultSize);
                return builder.build();
            default:
                throw new IllegalArgumentException("Unsupported view finder surface type");
        }
    }

    /**
     * Returns empty when the support level is 1. Otherwise it picks the largest format-35 size at
     * the given aspect ratio that meets the minimum in CameraTimeouts.retryPolicy, and returns it
     * as an IMAGE_READER stream with capacity 12.
     */
    public final Optional<StreamConfig> createFrameStoreStream(
            CameraSupportEntry cameraSupportEntry, Rational aspectRatio) {
        if (cameraSupportEntry.getFrameStoreSupportLevel() == 1) {
            return Optional.empty();
        }
        Collection<Size2> imageSizes =
                getImageSizes(cameraSupportEntry.getCamera().cameraId, 35, aspectRatio);
        keu acceptedSizesBuilder = kez.k();
        for (Size2 image : imageSizes) {
            // A size passes only if neither dimension is below the minimum; a size exactly equal
            // to the minimum is kept, while one with enough width but too little height is
            // dropped.
            if (!(image.width < CameraTimeouts.retryPolicy.width)
                    && !(image.height < CameraTimeouts.retryPolicy.height)) {
                acceptedSizesBuilder.h(image);
            }
        }
        kez acceptedSizes = acceptedSizesBuilder.g();
        kbg.q(!acceptedSizes.isEmpty(), "All available FrameStore images sizes are smaller than the minimum required!");
        Size2 maxImageSize = SizeUtils.largest(acceptedSizes);
        kbg.e(true);
        StreamConfigBuilder builder = StreamConfig.newBuilder();
        builder.setType(StreamType2.IMAGE_READER);
        builder.setSize(maxImageSize);
        builder.setImageFormat(35);
        builder.setCapacity(12);
        return Optional.of(builder.build());
    }

    /**
     * Adds CONTROL_MODE with the sceneModeKey value plus CONTROL_SCENE_MODE 1 when the camera
     * supports scene mode 1, and adds nothing otherwise.
     */
    public final void addSceneModeIfSupported(
            Set<CaptureEntry<?>> cameraInitializationParametersConfigKeys, CameraId cameraId) {
        CaptureEntry<Integer> configKey = sceneModeKey;
        // The set must not already hold sceneModeKey, so a second call on the same set throws if
        // the first call added the entries.
        if (cameraInitializationParametersConfigKeys.contains(configKey)) {
            throw new IllegalArgumentException("A scene mode has already been set.");
        }
        if (capabilityChecker.supportsSceneMode(
                cameraId,
                1)) {
            CaptureEntry configKey2 = CaptureEntries.of(CaptureRequest.CONTROL_SCENE_MODE, 1);
            cameraInitializationParametersConfigKeys.add(configKey);
            cameraInitializationParametersConfigKeys.add(configKey2);
        }
    }

    public final void addFaceDetectMode(
            Set<CaptureEntry<?>> cameraInitializationParametersConfigKeys, CameraId cameraId) {
        int[] faceDetectModes =
                characteristicsProvider
                        .getCharacteristics(cameraId)
                        .get(
                                CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES);
        // The characteristic may be absent, so a null array is treated as empty and nothing is
        // added.
        if (faceDetectModes == null) {
            faceDetectModes = new int[0];
        }
        // Adds STATISTICS_FACE_DETECT_MODE 1 at most once, returning on the first match; cameras
        // that list only other modes get no entry.
        for (int faceDetectMode : faceDetectModes) {
            if (faceDetectMode == 1) {
                cameraInitializationParametersConfigKeys.add(CaptureEntries.of(CaptureRequest.STATISTICS_FACE_DETECT_MODE, 1));
                return;
            }
        }
    }

    public final Collection<Size2> getImageSizes(
            CameraId cameraId, int imageFormat, Rational aspectRatio) {
        Collection<Size2> imageSizes =
                ImageSizeUtils.getSizes(
                        (CameraCharacteristics2) characteristicsProvider.getCharacteristics(cameraId),
                        imageFormat,
                        aspectRatio.floatValue());
        // An empty result is rejected here with the format in the message, so callers do not
        // receive an empty collection.
        kbg.r(
                !imageSizes.isEmpty(),
                "Image format %s does not have the requested aspect ratio.",
                imageFormat);
        return imageSizes;
    }

    /**
     * Builds in a fixed order: pause fatal errors, create and wrap the session, build the
     * lifecycle and config, let cameraManagerBuilder create the manager, then point the error
     * handler at a CameraOpenFailureHandler for that manager.
     */
    public final <T extends CameraManager2> CameraManager4<T> createCameraManager(
            CameraInternalConfig cameraConfig,
            StreamSet streamSet,
            InitializationMetadata initializationMetadata,
            CameraManagerBuilder cameraManagerBuilder,
            QueueingFatalErrorHandler resourceSet) {
        // Stays null until the wrapped session exists, so the outer catch closes only a session
        // that was actually created.
        CameraSession correctingCameraSession = null;
        try {
            // Fatal errors are paused while the manager is assembled; the returned closeable is
            // closed on both the success path and the failure path.
            Closeable2 pausedErrors = resourceSet.pause();
            CameraManager4<T> res;
            try {
                CorrectionsProviderHolder frameStoreCameraInitializer = frameStoreProvider;
                CameraSession virtualSessionProxy =
                        graphFactory.createSession(
                                streamSet);
                correctingCameraSession =
                        new CorrectingCameraSession(
                                Objects.requireNonNull(
                                        frameStoreCameraInitializer.correctionsProvider.a()),
                                Objects.requireNonNull(virtualSessionProxy));
                CameraInternalConfigBuilder imageCutterInternalConfig =
                        cameraConfig.toBuilder();
                CameraInstanceBuilder builder = new CameraInstanceBuilder();
                builder.cameraInstanceId = initializationMetadata.cameraInstanceId;
                builder.initializerClosingCallback = initializationMetadata.cameraCloseListener;
                builder.cameraLifetime = initializationMetadata.cameraInstanceLifetime;
                if (resourceSet == null) {
                    throw new NullPointerException("Null forwardingFatalErrorHandler");
                }
                builder.forwardingFatalErrorHandler = resourceSet;
                // Only configs that carry a FRAMESTORE_STREAM entry get an output stream attached;
                // otherwise no attached frame buffer is added.
                StreamConfig imageReaderStreamConfig =
                        (StreamConfig) cameraConfig.streamConfigMap.get(StreamType.FRAMESTORE_STREAM);
                if (imageReaderStreamConfig != null) {
                    Closeable2 imageCutterOutputStream =
                            correctingCameraSession.buildCloseable(
                                    correctingCameraSession.createResult(
                                            correctingCameraSession.getFrameStream().createOutputStream(imageReaderStreamConfig)));
                    StreamType patternKey = StreamType.FRAMESTORE_STREAM;
                    // Creates the attached-buffer builder on first use, seeding it with any
                    // entries already in attachedFrameBuffers and clearing that field so the
                    // builder holds the full set.
                    if (imageCutterInternalConfig.attachedFrameBuffersBuilder == null) {
                        if (imageCutterInternalConfig.attachedFrameBuffers == null) {
                            imageCutterInternalConfig.attachedFrameBuffersBuilder =
                                    kfe.f();
                        } else {
                            imageCutterInternalConfig.attachedFrameBuffersBuilder =
                                    kfe.f();
                            imageCutterInternalConfig.attachedFrameBuffersBuilder.h(
                                    imageCutterInternalConfig.attachedFrameBuffers);
                            imageCutterInternalConfig.attachedFrameBuffers =
                                    null;
                        }
                    }
                    imageCutterInternalConfig.attachedFrameBuffersBuilder.e(patternKey,
                            imageCutterOutputStream);
                    // The output stream is also registered as a closeable on the lifecycle being
                    // built, tying it to the camera instance.
                    builder.addCloseable(
                            () -> imageCutterOutputStream.close());
                }
                res =
                        cameraManagerBuilder.createCameraManager(
                                correctingCameraSession,
                                builder.build(),
                                imageCutterInternalConfig.build());
                // Set only once the manager exists, so a later camera-open failure stops this
                // manager.
                resourceSet.setDelegate(
                        new CameraOpenFailureHandler(res));
            } catch (Throwable throwable) {
                try {
                    pausedErrors.close();
                } catch (Throwable ignored) {
                    // The original failure is the one that propagates.
                }
                throw throwable;
            }
            pausedErrors.close();
            return res;
        } catch (RuntimeException throwable) {
            if (correctingCameraSession != null) {
                correctingCameraSession.close();
            }
            throw throwable;
        }
    }

    /**
     * Wraps the controller factory in a CameraManagerBuilderWrapper and delegates to
     * createCameraManager; the handler and builder arguments swap positions between the two
     * methods.
     */
    public final <T extends CameraManager2> CameraManager4<T> createBuilder(CameraInternalConfig initializationMetadata,
            StreamSet streamSet, InitializationMetadata initializationMetadata1,
            QueueingFatalErrorHandler resourceSet, CameraControllerBuilder cameraManagerBuilder) {
        return createCameraManager(initializationMetadata, streamSet, initializationMetadata1,
                                      new CameraManagerBuilderWrapper(cameraManagerBuilder),
                resourceSet);
    }

    /**
     * CONTROL_MODE entry with value 2. addSceneModeIfSupported uses it both as the marker of an
     * already-set scene mode and as the entry it adds.
     */
    public static final CaptureEntry<Integer> sceneModeKey = CaptureEntries.of(CaptureRequest.CONTROL_MODE,
            2);
}
