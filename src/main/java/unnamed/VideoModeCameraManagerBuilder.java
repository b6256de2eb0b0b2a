/*
 * Holds a video-mode camera session and its stack until start or stop hands them off. The
 * constructor creates viewfinder and capture outputs from the session's frame streams, using the
 * VIEWFINDER_STREAM and CAPTURE_STREAM configs. Setters then record a listener, the external torch
 * and the preview surface. start submits a VideoModeCameraManagerTask built around this builder to
 * the background executor. stop marks the builder closed and releases the session, the stack's
 * closeables and the surfaces, after which the checking setters throw.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class VideoModeCameraManagerBuilder implements CameraManager4<VideoCameraManager<CamcorderResult>> {
    private static final kju LOGGER = kju.h("com/google/android/apps/cameralite/camerastack/initializers/impl/VideoModeCameraManagerBuilder");
    public final Context context;
    private final ktz backgroundExecutor;
    public final AudioManager audioManager;
    public final CameraManagerBuilderUtils settings;
    private final TracingConsumerFactory listeners;
    public final VideoCameraManagerDependencies deviceFactory;
    public final NoOpColorFilterController deviceSettings;
    public final CamcorderVideoCaptureCommandFactory imageSaver;
    public final CameraSession cameraSession;
    public final LifecycleManagement cameraStack;
    public final CameraInternalConfig cameraConfig;
    /**
     * stop flips this with compareAndSet, which makes a second stop a no-op and makes every setter
     * that calls checkNotClosed throw.
     */
    public final AtomicBoolean isClosed = new AtomicBoolean();
    public Surface viewfinderSurface;
    public Surface captureSurface;
    public final FrameOutput viewfinderRequest;
    public final FrameOutput captureRequest;
    public final QueueingFatalErrorHandler cameraLayer;
    public Consumer<FeedbackErrorType> errorListener;
    public TriggerControl externalTorch;

    public VideoModeCameraManagerBuilder(Context context, ktz backgroundExecutor, AudioManager audioManager, CameraManagerBuilderUtils settings, TracingConsumerFactory listeners, VideoCameraManagerDependencies cameraFactory, NoOpColorFilterController deviceSettings, CamcorderVideoCaptureCommandFactory captureHelper, CameraSession cameraSession, LifecycleManagement cameraStack, CameraInternalConfig cameraConfig) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.audioManager = audioManager;
        this.settings = settings;
        this.listeners = listeners;
        this.deviceFactory = cameraFactory;
        this.deviceSettings = deviceSettings;
        this.imageSaver = captureHelper;
        this.cameraSession = cameraSession;
        this.cameraStack = cameraStack;
        this.cameraConfig = cameraConfig;
        FrameOutputFactory viewfinderFactory = cameraSession.getFrameStream();
        StreamConfig viewfinderConfig = (StreamConfig) cameraConfig.streamConfigMap.get(StreamType.VIEWFINDER_STREAM);
        // Throws NullPointerException if the config map has no viewfinder entry, before any output
        // is created; the capture entry is checked the same way below.
        viewfinderConfig.getClass();
        this.viewfinderRequest = viewfinderFactory.createViewfinderStream(viewfinderConfig);
        FrameOutputFactory captureFactory = cameraSession.getFrameStream();
        StreamConfig captureConfig = (StreamConfig) cameraConfig.streamConfigMap.get(StreamType.CAPTURE_STREAM);
        captureConfig.getClass();
        this.captureRequest = captureFactory.createViewfinderStream(captureConfig);
        // Taken once from the stack at construction.
        this.cameraLayer = cameraStack.forwardingFatalErrorHandler;
    }

    @Override
    public final LifecycleManagement getCameraConfig() {
        throw null;
    }

    @Override
    public final ListenableFuture2<VideoCameraManager<CamcorderResult>> start() {
        // start itself neither checks nor sets isClosed; each call submits a new task.
        return CloseableFactory.submit(new VideoModeCameraManagerTask(this), this.backgroundExecutor);
    }

    @Override
    public final ListenableFuture2<Void> stop() {
        // Only the first stop releases resources, and later calls log and return kts.a. A
        // RuntimeException from release is handed to kug.o instead of being rethrown. isClosed
        // stays true in that case, so a retry does not release again.
        if (this.isClosed.compareAndSet(false, true)) {
            try {
                release();
                return kts.a;
            } catch (RuntimeException e) {
                return kug.o(e);
            }
        }
        LogHelper.log(LOGGER.b(), "Video camera builder not closed - already used.", "com/google/android/apps/cameralite/camerastack/initializers/impl/VideoModeCameraManagerBuilder", "destroy", '\u00e5', "VideoModeCameraManagerBuilder.java");
        return kts.a;
    }

    @Override
    public final void setStateListener(Consumer stateListener) {
        checkNotClosed();
        // The wrapped listener is stored in errorListener, with a fixed name and
        // CameraTimeouts.TWENTY_MILLIS passed to wrap.
        this.errorListener = this.listeners.wrap(stateListener, "video::ErrorListener", CameraTimeouts.TWENTY_MILLIS);
    }

    @Override
    public final void setErrorListener(Consumer errorListener) {
        // Always throws, whether or not the builder is closed.
        throw new UnsupportedOperationException("Video mode does not accept a capture listener.");
    }

    @Override
    public final void setUseCaseConfig(TriggerControl useCaseConfig) {
        checkNotClosed();
        // The configured camera id is compared with CameraFacing.FRONT, and the result is passed
        // to kbg.q with the message; the torch is stored only if that call returns normally.
        kbg.q(CameraFacing.FRONT.equals(this.cameraConfig.initializationParameters.getCameraId()), "Only the front camera supports using an external torch implementation.");
        this.externalTorch = useCaseConfig;
    }

    @Override
    public final void setPreviewSurface(Surface surface) {
        checkNotClosed();
        // A null surface throws NullPointerException here.
        surface.getClass();
        Surface surface2 = this.viewfinderSurface;
        // Passing the same surface again only reassigns it; a different surface causes the
        // previous one to be logged and released before it is replaced.
        if (surface2 != null && !surface.equals(surface2)) {
            LogHelper.log(LOGGER.d(), "attachViewfinderSurface was called twice with different surfaces. This may be a bug.", "com/google/android/apps/cameralite/camerastack/initializers/impl/VideoModeCameraManagerBuilder", "attachViewfinderSurface", '\u00be', "VideoModeCameraManagerBuilder.java");
            surface2.release();
        }
        this.viewfinderSurface = surface;
    }

    private final void checkNotClosed() {
        if (this.isClosed.get()) {
            throw new IllegalStateException("This CameraManagerBuilder no longer owns the camera. Did you already call build() or close()?");
        }
    }

    public final void release() {
        // Order is session, then the stack's extra closeables, then surfaces. The finally block
        // runs onClose even if an earlier step throws, though the remaining steps in the try are
        // then skipped.
        try {
            this.cameraSession.close();
            this.cameraStack.closeAllAdditionalCloseables();
            Surface surface = this.viewfinderSurface;
            if (surface != null) {
                surface.release();
            }
            Surface surface2 = this.captureSurface;
            if (surface2 != null) {
                surface2.release();
            }
        } finally {
            this.cameraStack.initializerClosingCallback.onClose();
        }
    }
}
