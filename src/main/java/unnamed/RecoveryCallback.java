/*
 * Turns the input of each recovery step into a failed future. Every stage fails; the stages differ
 * only in whether the original throwable is wrapped, given a suppressed exception, or passed on as
 * is. recoverCamera uses stage 1 for the result of a successful strategy.
 */
package unnamed;

/**
 * Async function shared by several steps of a recovery attempt; the constructor overload selects
 * which step it performs.
 */
public final class RecoveryCallback implements AsyncFunction {

    /**
     * Constructor mapping: no array gives 0, byte[] gives 1, char[] gives 2, short[] gives 3 and
     * int[] gives 4. The array values are never read.
     */
    private int stage;

    /**
     * The original failure, which the resulting futures fail with or wrap.
     */
    public final Throwable throwable;

    public RecoveryCallback(Throwable throwable) {
        this.throwable = throwable;
    }

    public RecoveryCallback(Throwable throwable, byte[] bs) {
        stage = 1;
        this.throwable = throwable;
    }

    public RecoveryCallback(Throwable throwable, short[] ss) {
        stage = 3;
        this.throwable = throwable;
    }

    public RecoveryCallback(Throwable throwable, char[] cs) {
        stage = 2;
        this.throwable = throwable;
    }

    public RecoveryCallback(Throwable throwable, int[] is) {
        stage = 4;
        this.throwable = throwable;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (stage) {
            
            case 0: {
                Throwable t = throwable;
                // Here the input is itself a throwable. It is attached to the original as
                // suppressed, and then both are wrapped in CameraException2.
                Throwable exception = (Throwable) obj;
                t.addSuppressed(exception);
                return Futures2.immediateFailedFuture(new CameraException2(t));
            }

            case 1: {
                var res = (Closeable2) obj;
                LogHelper.log(
                        CameraDisconnectionStrategies.LOGGER.atInfo(),
                        "Camera recovered successfully.",
                        "com/google/android/apps/cameralite/camerastack/cameramanagers/"
                                + "impl/CameraDisconnectionStrategies",
                        "lambda$handleCameraDisconnection$3", '\u00bb', "CameraDisconnectionStrategies.java");
                // The recovered resource is closed, and the success is still reported as a
                // CameraException3 failure, which RecoveryLoggingCallback logs as a recovery.
                res.close();
                return Futures2.immediateFailedFuture(new CameraException3(throwable));
            }
            case 2: {
                return Futures2.immediateFailedFuture(new CameraException2(throwable));
            }

            case 3: {
                return Futures2.immediateFailedFuture(throwable);
            }

            default: {
                return Futures2.immediateFailedFuture(throwable);
            }
        }
    }
}
