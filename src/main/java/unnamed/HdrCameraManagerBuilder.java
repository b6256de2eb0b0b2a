/*
 * Carries three tasks of an HDR camera manager builder in one callable, chosen by the constructor
 * that created it. State 0 claims the builder's built flag and runs buildInternal, or returns a
 * completed null future if the flag is already claimed. State 1 claims the same flag and assembles
 * the viewfinder, config, lifecycle, 3A, framestore and capture-state parts into an
 * HdrCameraManager. The other state creates or reuses the builder's shared HDR delay future.
 * Because states 0 and 1 race on one compareAndSet, only the first of them to run does its work.
 */
package unnamed;

import android.view.Surface;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

public final class HdrCameraManagerBuilder implements AsyncCallable {
    public final HdrModeCameraManagerBuilder hdrBuilder;
    /**
     * Set only by the constructors: 0 for the plain one, 1 for the byte[] overload and 2 for the
     * char[] overload; the array argument only selects the overload.
     */
    private int state;

    public HdrCameraManagerBuilder(HdrModeCameraManagerBuilder hdrBuilder) {
        this.hdrBuilder = hdrBuilder;
    }

    public HdrCameraManagerBuilder(HdrModeCameraManagerBuilder hdrBuilder, byte[] variant) {
        state = 1;
        this.hdrBuilder = hdrBuilder;
    }

    public HdrCameraManagerBuilder(HdrModeCameraManagerBuilder hdrBuilder, char[] variant) {
        state = 2;
        this.hdrBuilder = hdrBuilder;
    }

    @Override
    public final ListenableFuture2 call() {
        switch (state) {
            case 0: {
                HdrModeCameraManagerBuilder hdrBuilder = this.hdrBuilder;
                ListenableFuture2 result;
                // If a build or an earlier call already claimed the flag, nothing runs and an
                // already-completed null future is returned. Otherwise this call claims the flag
                // and returns buildInternal's future.
                if (!hdrBuilder.built.compareAndSet(false, true)) {
                    LogHelper.log(HdrModeCameraManagerBuilder.logger.atInfo(),
                            "Photo camera builder not closed - already used.",
                            "com/google/android/apps/cameralite/camerastack/initializers/impl/DraxHdrModeCameraManagerBuilder",
                            "lambda$destroy$3", '\u0125', "DraxHdrModeCameraManagerBuilder.java");
                    result = CompletedFuture.NULL;
                } else {
                    result = hdrBuilder.buildInternal();
                }
                return result;
            }
            case 1: {
                HdrModeCameraManagerBuilder hdrBuilder = this.hdrBuilder;
                try (TraceScope trace = TraceContext.startTrace("HdrModeCameraManagerBuilder::build")) {
                    // The closeable from closeableProvider is held for the whole build and closed
                    // on every exit, including right after the returned future is created.
                    try (Closeable2 hold = hdrBuilder.closeableProvider.get()) {
                        // The flag is claimed outside the inner try, so a second build throws
                        // IllegalStateException from call() itself and does not run buildInternal.
                        if (!hdrBuilder.built.compareAndSet(false, true)) {
                            throw new IllegalStateException(
                                    "This CameraManagerBuilder no longer owns the camera. Did you already call build() or close()?");
                        }
                        try {
                            Preconditions.checkState(
                                    hdrBuilder.viewfinderSurface != null,
                                    "A viewfinder has not been provided yet.");
                            Surface surface = hdrBuilder.viewfinderSurface;
                            // The viewfinder starts first so that its closeable can be attached to
                            // the config as VIEWFINDER_STREAM. The config built from it is then
                            // shared by the framestore, capture-state and manager steps.
                            Closeable2 viewfinderCloseable =
                                    hdrBuilder.builderUtils.startViewfinder(
                                            hdrBuilder.viewfinderCamera, hdrBuilder.viewfinderOutput,
                                            surface);
                            CameraInternalConfigBuilder configBuilder =
                                    hdrBuilder.configBuilderProvider.get();
                            configBuilder.addAttachedStream(
                                    StreamType.VIEWFINDER_STREAM, viewfinderCloseable);
                            CameraInternalConfig config = configBuilder.build();
                            CameraInstanceBuilder instanceBuilder =
                                    hdrBuilder.instanceBuilderProvider.get();
                            surface.getClass();
                            instanceBuilder.setViewfinder(
                                    new ViewfinderSurfaceHolder(surface, (byte[]) null));
                            LifecycleManagement lifecycle = instanceBuilder.build();
                            // The same zoom wrapper goes to both the 3A controller and the
                            // manager, and recording is false for this manager.
                            HardwareZoomController2 zoom = CaptureModes.createWrapper(hdrBuilder.cameraSession);
                            Camera3aController aController =
                                    hdrBuilder.builderUtils.createCameraController(
                                            hdrBuilder.cameraSession, zoom, hdrBuilder.flowController,
                                            false);
                            // The HDR controller wraps the base 3A controller and uses the
                            // viewfinder session's camera characteristics.
                            HdrCam3AController hdrController =
                                    hdrBuilder.controllerFactory.create(aController,
                                            hdrBuilder.viewfinderCamera.getFrameStream().getCameraCharacteristics());
                            ResultSubmitter colorFilter =
                                    FrameFutures.createColorFilterController(hdrBuilder.cameraSession);
                            SingleFrameProvider frameProvider =
                                    hdrBuilder.builderUtils.createFramestoreController(
                                            hdrBuilder.cameraSession, config);
                            ResultHolder captureState =
                                    hdrBuilder.captureSessionFactory.create(
                                            hdrBuilder.cameraSession, config, hdrController,
                                            frameProvider, hdrBuilder.captureStateConsumer);
                            HdrCameraManagerFactory factory = hdrBuilder.hdrFactory;
                            // Each value from the factory's providers must be non-null, and so
                            // must the frame provider.
                            HdrCameraManager hdrCameraManager =
                                    new HdrCameraManager<>(
                                            Objects.requireNonNull(factory.runtimeProvider.get()),
                                            Objects.requireNonNull(factory.resourcesProvider.get()),
                                            Objects.requireNonNull(factory.settingsProvider.get()),
                                            hdrBuilder.viewfinderCamera, lifecycle, config, hdrController,
                                            hdrBuilder.flowController, zoom, colorFilter, captureState,
                                            Objects.requireNonNull(frameProvider), hdrBuilder.stateListener);
                            hdrBuilder.instanceBuilderProvider.closeables.add(
                                    new CameraManagerCloser(hdrCameraManager));
                            return AsyncCalls.immediateFuture(hdrCameraManager);
                        } catch (RuntimeException e) {
                            // Any RuntimeException during assembly, including a missing
                            // viewfinder, runs buildInternal first and then yields a future failed
                            // with the original exception; the flag stays claimed.
                            return hdrBuilder.buildInternal().transformAsync(
                                    new FailedBuildFallback(e), DirectExecutor.INSTANCE);
                        }
                    }
                }
            }
            default: {
                HdrModeCameraManagerBuilder hdrBuilder = this.hdrBuilder;
                ListenableFuture2<Void> delayFuture;
                // The first call schedules one delay future on the builder's executor, delayed by
                // CameraTimeouts.ONE_SECOND in milliseconds, and registers HdrDelayCancelHandler
                // for its CancellationException. Later calls get that same future, so repeated
                // calls during one shutdown share a single delay.
                if (hdrBuilder.hdrDelayFuture == null) {
                    LogHelper.log(HdrModeCameraManagerBuilder.logger.atInfo(),
                            "Camera factory is closing down, creating new HDR delay future.",
                            "com/google/android/apps/cameralite/camerastack/initializers/impl/DraxHdrModeCameraManagerBuilder",
                            "lambda$setupDelayFuture$5", '\u0168', "DraxHdrModeCameraManagerBuilder.java");
                    hdrBuilder.hdrDelayFuture =
                            FutureChainHolder.schedule(CameraConfigTimeouts.ONE_SECOND, CameraTimeouts.ONE_SECOND.toMillis(), TimeUnit.MILLISECONDS,
                                    hdrBuilder.executor);
                    FutureChainHolder.addTimeout(hdrBuilder.hdrDelayFuture, CancellationException.class,
                            new HdrDelayCancelHandler(hdrBuilder), DirectExecutor.INSTANCE);
                    delayFuture = hdrBuilder.hdrDelayFuture;
                } else {
                    LogHelper.log(HdrModeCameraManagerBuilder.logger.atInfo(),
                            "Camera factory shutdown already in progress - reusing HDR delay future.",
                            "com/google/android/apps/cameralite/camerastack/initializers/impl/DraxHdrModeCameraManagerBuilder",
                            "lambda$setupDelayFuture$5", '\u017d', "DraxHdrModeCameraManagerBuilder.java");
                    delayFuture = hdrBuilder.hdrDelayFuture;
                }
                return delayFuture;
            }
        }
    }
}
