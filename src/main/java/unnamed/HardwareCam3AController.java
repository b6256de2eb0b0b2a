/*
 * Applies 3A settings directly to a CameraSession. The constructor rebuilds the config and
 * installs a default request with zeroed AE, AF and AWB regions. Each later call then edits a
 * session setting, submits a metering request, or chains a lock through the torch flow controller.
 * A private closed flag set by close() is checked before work in every public method except close
 * and applyToRequests. Most public methods trace their work in a span and return kug.o(ex) for a
 * RuntimeException instead of throwing it.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

import java.util.List;
import java.util.Optional;

public final class HardwareCam3AController implements Camera3aController
{
    public static final int defaultIndex = 0;
    /**
     * A single rectangle with all-zero bounds and weight, used as the AF, AE and AWB region list
     * of the default request.
     */
    private static final MeteringRectangle[] zeroRegions;
    /**
     * Chooses which afMode value applyDefaultRequest writes when the lens can focus.
     */
    private final boolean aeAuto;
    public final ktz backgroundExecutor;
    public final CameraCharacteristics2 characteristics;
    private boolean closed;
    public final FlashConfig meteringConfig;
    public final CameraSession cameraSession;
    private final ActiveRegionSource focusCoordinator;
    /**
     * Latest setMeteringRegion future; it is cancelled by the next setMeteringRegion call and by
     * close.
     */
    private Optional<FluentFuture<Void>> focusFuture;
    public final Camera3aFlowController torchController;
    public final MeteringHelper meteringHelper;
    /**
     * Config rebuilt in the constructor from the one passed in; it is also handed to the session
     * with each metering request.
     */
    public final Camera3AConfig settings;
    public final ktz lightweightExecutor;
    
    static {
        zeroRegions = new MeteringRectangle[] { new MeteringRectangle(0, 0, 0, 0, 0) };
    }
    
    public HardwareCam3AController(final ktz backgroundExecutor, final ktz lightweightExecutor, final FlashConfig meteringConfig, final CameraSession cameraSession, final Camera3aFlowController torchController, final ActiveRegionSource focusCoordinator, final boolean aeAuto, final Camera3AConfig settings) {
        this.focusFuture = Optional.empty();
        this.backgroundExecutor = backgroundExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.meteringConfig = meteringConfig;
        this.cameraSession = cameraSession;
        this.torchController = torchController;
        this.focusCoordinator = focusCoordinator;
        this.aeAuto = aeAuto;
        // Characteristics come from the session's frame stream and feed MeteringHelper, which must
        // exist before the config is rebuilt below.
        this.characteristics = cameraSession.getFrameStream().getCameraCharacteristics();
        this.meteringHelper = new MeteringHelper(this.characteristics);
        final Camera3AConfigBuilder builder = Camera3AConfig.builder();
        builder.setAeLockFrames(settings.aeLockFrames);
        builder.setAwbLockFrames(settings.awbLockFrames);
        // A lens without focus distance locks AF in 1 frame, so the factory's 4 AF frames become 1
        // on a fixed-focus camera.
        builder.setAfLockFrames(this.meteringHelper.hasFocusDistance ? settings.afLockFrames : 1);
        builder.setLockTimeout(settings.lockTimeout);
        this.settings = builder.build();
        // Runs last because it reads meteringHelper; it also resets the session before queuing the
        // default request.
        this.applyDefaultRequest();
    }
    
    /**
     * Resets the session and queues a request with zeroed regions; cancelTrigger reuses it to undo
     * a point lock made by setMeteringRegion.
     */
    private final void applyDefaultRequest() {
        kbg.q(!this.closed, "HardwareCam3AController is now closed.");
        this.cameraSession.reset();
        final CameraRequestBuilder builder = this.cameraSession.newRequestBuilder();
        final MeteringRectangle[] zeroRegions = HardwareCam3AController.zeroRegions;
        final Camera3ARequestBuilder camera3ARequestBuilder = (Camera3ARequestBuilder)builder;
        camera3ARequestBuilder.afRegions = zeroRegions;
        camera3ARequestBuilder.aeRegions = zeroRegions;
        camera3ARequestBuilder.awbRegions = zeroRegions;
        if (this.meteringHelper.hasFocusDistance) {
            camera3ARequestBuilder.afMode = this.aeAuto ? 3 : 4;
        }
        this.cameraSession.addRequest(builder.build());
    }
    
    @Override
    public final ListenableFuture2<Integer> getAeState() {
        try {
            final TraceScope span = TraceContext.beginSpan("HardwareCam3ACtrlr::getExpCompRange");
            ListenableFuture2 result;
            try {
                kbg.q(!this.closed, "HardwareCam3AController is now closed.");
                // Reports the denominator of the EV step: a 1/3 step gives 3, and a camera without
                // a usable step gives 1 because Rational.ZERO is 0/1.
                result = kug.p(this.meteringHelper.getEvStep().getDenominator());
            }
            catch (Throwable t) {
                try {
                    span.close();
                }
                catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            span.close();
            return result;
        }
        catch (RuntimeException ex) {
            return kug.o(ex);
        }
    }
    
    @Override
    public final ListenableFuture2<Void> setMeteringRegion(final Rect rect, final Point point) {
        try {
            final TraceScope span = TraceContext.beginSpan("HardwareCam3ACtrlr::focusAtPoint");
            FluentFuture future;
            try {
                kbg.q(!this.closed, "HardwareCam3AController is now closed.");
                // Tap-to-meter requires the hardware to allow at least one AE or AF region.
                kbg.q(this.meteringHelper.hasMeteringRegions(), "LockOnPoint is not supported on this hardware.");
                if (this.focusFuture.isPresent()) {
                    // cancel(false) drops a still-pending earlier touch without interrupting work
                    // already running.
                    this.focusFuture.get().cancel(false);
                }
                final ActiveRegionSource focusCoordinator = this.focusCoordinator;
                // SessionCallable yields the Rect that FocusAtPointFunction uses as the target
                // area for the touch point.
                future = AsyncCalls.submitAsync(new SessionCallable(focusCoordinator, null), this.lightweightExecutor).transform(new FocusAtPointFunction(this, rect, point), this.lightweightExecutor);
                this.focusFuture = Optional.of(future);
                span.attach(future);
            }
            catch (Throwable t) {
                try {
                    span.close();
                }
                catch (Throwable ignored) {}
                throw t;
            }
            span.close();
            return future;
        }
        catch (RuntimeException ex) {
            return kug.o(ex);
        }
    }
    
    @Override
    public final ListenableFuture2<Void> setExposureCompensation(final double n) {
        try {
            final TraceScope span = TraceContext.beginSpan("HardwareCam3ACtrlr::setExpComp");
            ListenableFuture2 result;
            try {
                kbg.q(!this.closed, "HardwareCam3AController is now closed.");
                // Throws IllegalArgumentException for an EV outside the supported range. For
                // example, a 1/3 step with range [-6,6] allows EV -2 to 2, and 1.0 becomes index
                // 3.
                final int evToIndex = this.meteringHelper.evToIndex(n);
                this.cameraSession.setSetting(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, evToIndex);
                result = (ListenableFuture2) kts.a;
            }
            catch (Throwable t) {
                try {
                    span.close();
                }
                catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            span.close();
            return result;
        }
        catch (RuntimeException ex) {
            return kug.o(ex);
        }
    }
    
    @Override
    public final ListenableFuture2<Void> cancelTrigger() {
        try {
            final TraceScope span = TraceContext.beginSpan("HardwareCam3ACtrlr::unlockFocus");
            ListenableFuture2 result;
            try {
                // Undoes point locks by restoring the default request; this path also rejects the
                // call if the controller is closed.
                this.applyDefaultRequest();
                result = (ListenableFuture2) kts.a;
            }
            catch (Throwable t) {
                try {
                    span.close();
                }
                catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            span.close();
            return result;
        }
        catch (RuntimeException ex) {
            return kug.o(ex);
        }
    }
    
    @Override
    public final ListenableFuture2<Void> close() {
        // Only marks the controller closed and drops the focus future; nothing here changes the
        // session's last request.
        this.closed = true;
        if (this.focusFuture.isPresent()) {
            this.focusFuture.get().cancel(false);
            this.focusFuture = Optional.empty();
        }
        return (ListenableFuture2<Void>)kts.a;
    }
    
    @Override
    public final void applyToRequests(final List list) {
    }
    
    @Override
    public final ListenableFuture2<Void> applyRequest(final LockRequest lockRequest) {
        try {
            final TraceScope span = TraceContext.beginSpan("HardwareCam3ACtrlr::lock3A");
            FluentFuture future;
            try {
                kbg.q(!this.closed, "HardwareCam3AController is now closed.");
                // Lock chain: the torch controller's flash mode feeds FlashSettledLock, which for
                // any mode other than FLASH_OFF acquires a torch token and continues in
                // CaptureLockFunction.
                future = FluentFuture.from(this.torchController.getResult()).transformAsync(new FlashSettledLock(this, lockRequest), kso.INSTANCE);
                span.attach(future);
            }
            catch (Throwable t) {
                try {
                    span.close();
                }
                catch (Throwable ignored) {}
                throw t;
            }
            span.close();
            return future;
        }
        catch (RuntimeException ex) {
            return kug.o(ex);
        }
    }
}
