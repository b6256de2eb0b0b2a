/*
 * Drives an external flash as a 3A flow controller. It keeps a flash mode, a closed flag and a
 * tokens store keyed by mode, and changes them only from tasks submitted to sequentialExecutor,
 * which is built over executor. Mode reads and writes go through GetFlashModeCallable and
 * SetFlashModeCallable. Both capture hooks grant a FlashLockToken through FlashOnAcquire, which
 * may start precapture. Closing a token runs TokenReleaseTask, and stop runs FlashOffTask, after
 * which the controller stays closed.
 */
package unnamed;

import java.time.Duration;

public final class ExternalTorchFlashController implements Camera3aFlowController
{
    /**
     * Duration given to both the FlashOn and FlashOff timers, 20 ms.
     */
    public static final Duration flashOffDelay;
    /**
     * The only modes SetFlashModeCallable accepts; any other FlashMode is refused there.
     */
    public static final kfx<FlashMode> supportedModes;
    /**
     * Set by FlashOffTask and never cleared; the mode, acquire and release tasks all test it.
     */
    public boolean closed;
    public final ktz executor;
    public final TriggerControl flashHardware;
    /**
     * Starts as FLASH_OFF and is copied into each new FlashLockToken, so a later change does not
     * alter tokens already granted.
     */
    public FlashMode mode;
    public final khm<FlashMode, Capture3aResult> tokens;
    public final ktz sequentialExecutor;
    
    static {
        flashOffDelay = Duration.ofMillis(20L);
        supportedModes = kfx.s(FlashMode.FLASH_OFF, FlashMode.FLASH_ON);
    }
    
    public ExternalTorchFlashController(final ktz executor, final TriggerControl flashHardware) {
        this.tokens = kci.v();
        this.mode = FlashMode.FLASH_OFF;
        this.executor = executor;
        this.flashHardware = flashHardware;
        this.sequentialExecutor = ExecutorHelper.newSequentialExecutor(executor);
    }
    
    /**
     * Starts a chain with no value, then runs FlashOnAcquire on sequentialExecutor; FlashOnAcquire
     * passes the token's close to the chain's context together with executor.
     */
    private final ksh<Capture3aResult> acquireFlashToken() {
        return FutureChain.submit(EmptyFutureFunction.DEFAULT_INSTANCE, kso.INSTANCE).transformAsync(new FlashOnAcquire(this), this.sequentialExecutor).closingFuture;
    }
    
    @Override
    public final ListenableFuture2<FlashMode> getResult() {
        final TraceScope span = TraceContext.beginSpan("ExternalTorchFlashController::setFlash");
        FluentFuture future;
        try {
            future = AsyncCalls.submit(new GetFlashModeCallable(this), this.sequentialExecutor);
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
    
    @Override
    public final ListenableFuture2<Void> handleResult(final FlashMode flashMode) {
        final TraceScope span = TraceContext.beginSpan("ExternalTorchFlashController::setFlash");
        FluentFuture future;
        try {
            future = AsyncCalls.submit(new SetFlashModeCallable(this, flashMode), this.sequentialExecutor);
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
    
    /**
     * Both capture hooks, this one and getEndResults, grant the same kind of token through
     * acquireFlashToken; only the trace span name differs.
     */
    @Override
    public final ksh<Capture3aResult> getStartResults() {
        final TraceScope span = TraceContext.beginSpan("ExternalTorchFlashController::captureStarting");
        ksh<Capture3aResult> acquireFlashToken;
        try {
            acquireFlashToken = this.acquireFlashToken();
            span.attach(acquireFlashToken.g());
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
        return acquireFlashToken;
    }
    
    @Override
    public final ListenableFuture2<Void> stop() {
        return AsyncCalls.submitAsync(new FlashOffTask(this), this.sequentialExecutor);
    }
    
    @Override
    public final ksh<Capture3aResult> getEndResults() {
        final TraceScope span = TraceContext.beginSpan("ExternalTorchFlashController::preCaptureStarting");
        ksh<Capture3aResult> acquireFlashToken;
        try {
            acquireFlashToken = this.acquireFlashToken();
            span.attach(acquireFlashToken.g());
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
        return acquireFlashToken;
    }
}
