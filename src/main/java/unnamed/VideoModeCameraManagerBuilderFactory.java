/*
 * Creates a VideoModeCameraManagerBuilder for a given session, stack and config from fourteen
 * injected providers. Each createCameraManager call queries every provider once, in declaration
 * order, and null-checks each result with getClass. The first null value therefore ends the call
 * with NullPointerException before any builder exists. Eight of those values, together with the
 * three arguments, go into the builder's constructor, and a new builder is returned on every call.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class VideoModeCameraManagerBuilderFactory implements CameraManagerBuilder {
    private final uzm<Context> contextProvider;
    /**
     * Supplies the executor to which the builder's start submits its task.
     */
    private final uzm<ktz> executorProvider;
    private final uzm<AudioManager> audioManagerProvider;
    private final uzm<VideoModeBuilderHolder> builderHolderProvider;
    private final uzm<ErrorTranslator> errorTranslatorProvider;
    private final uzm<CameraManagerBuilderUtils> cameraSettingsProvider;
    private final uzm<TracingConsumerFactory> listenersProvider;
    private final uzm<GestureUtils> sessionProvider;
    private final uzm<ImageSaver> imageSaverProvider;
    private final uzm<VideoCameraManagerDependencies> cameraFactoryProvider;
    private final uzm<CaptureModes> deviceProvider;
    private final uzm<NoOpColorFilterController> deviceSettingsProvider;
    private final uzm<CamcorderVideoCaptureCommandFactory> captureProvider;
    private final uzm<CamcorderHelper> streamProvider;

    /**
     * Only stores the providers; none of them is queried until createCameraManager runs.
     */
    public VideoModeCameraManagerBuilderFactory(uzm<Context> contextProvider, uzm<ktz> executorProvider, uzm<AudioManager> audioManagerProvider, uzm<VideoModeBuilderHolder> builderHolderProvider, uzm<ErrorTranslator> errorTranslatorProvider, uzm<CameraManagerBuilderUtils> cameraSettingsProvider, uzm<TracingConsumerFactory> listenersProvider, uzm<GestureUtils> sessionProvider, uzm<ImageSaver> imageSaverProvider, uzm<VideoCameraManagerDependencies> cameraFactoryProvider, uzm<CaptureModes> deviceProvider, uzm<NoOpColorFilterController> deviceSettingsProvider, uzm<CamcorderVideoCaptureCommandFactory> captureProvider, uzm<CamcorderHelper> streamProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.audioManagerProvider = audioManagerProvider;
        this.builderHolderProvider = builderHolderProvider;
        this.errorTranslatorProvider = errorTranslatorProvider;
        this.cameraSettingsProvider = cameraSettingsProvider;
        this.listenersProvider = listenersProvider;
        this.sessionProvider = sessionProvider;
        this.imageSaverProvider = imageSaverProvider;
        this.cameraFactoryProvider = cameraFactoryProvider;
        this.deviceProvider = deviceProvider;
        this.deviceSettingsProvider = deviceSettingsProvider;
        this.captureProvider = captureProvider;
        this.streamProvider = streamProvider;
    }

    @Override
    public final CameraManager4 createCameraManager(CameraSession cameraSession, LifecycleManagement cameraStack, CameraInternalConfig cameraConfig) {
        // The providers are read here rather than in the constructor, so each builder gets
        // whatever they supply at the time it is created.
        Context context = this.contextProvider.a();
        context.getClass();
        ktz backgroundExecutor = this.executorProvider.a();
        backgroundExecutor.getClass();
        AudioManager audioManager = this.audioManagerProvider.a();
        audioManager.getClass();
        this.builderHolderProvider.a().getClass();
        this.errorTranslatorProvider.a().getClass();
        CameraManagerBuilderUtils settings = this.cameraSettingsProvider.a();
        settings.getClass();
        TracingConsumerFactory listeners = this.listenersProvider.a();
        listeners.getClass();
        this.sessionProvider.a().getClass();
        this.imageSaverProvider.a().getClass();
        VideoCameraManagerDependencies cameraFactory = this.cameraFactoryProvider.a();
        cameraFactory.getClass();
        this.deviceProvider.a().getClass();
        NoOpColorFilterController deviceSettings = this.deviceSettingsProvider.a();
        deviceSettings.getClass();
        CamcorderVideoCaptureCommandFactory captureHelper = this.captureProvider.a();
        captureHelper.getClass();
        this.streamProvider.a().getClass();
        // The builder's constructor then pulls both stream outputs from cameraSession and throws
        // NullPointerException if cameraConfig lacks either stream config.
        return new VideoModeCameraManagerBuilder(context, backgroundExecutor, audioManager, settings, listeners, cameraFactory, deviceSettings, captureHelper, cameraSession, cameraStack, cameraConfig);
    }
}
