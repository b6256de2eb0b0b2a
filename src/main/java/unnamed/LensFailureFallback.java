/*
 * Async step that returns a future fixed at construction. Depending on stage, it may log, cast or
 * test its input first. The array type of the unused second constructor argument only chooses
 * stage. LensImageProcessingPipeline uses the one-argument form as its catch handler.
 */
package unnamed;

public final class LensFailureFallback implements AsyncStep {
    public final ListenableFuture2 fallbackFuture;
    /**
     * 0 from the one-argument constructor; otherwise 1 for byte[], 2 for char[], 3 for short[], 4
     * for int[] and 5 for boolean[].
     */
    private int stage;

    public LensFailureFallback(ListenableFuture2 fallbackFuture) {
        this.fallbackFuture = fallbackFuture;
    }

    public LensFailureFallback(ListenableFuture2 fallbackFuture, byte[] bArr) {
        this.stage = 1;
        this.fallbackFuture = fallbackFuture;
    }

    public LensFailureFallback(ListenableFuture2 fallbackFuture, char[] cArr) {
        this.stage = 2;
        this.fallbackFuture = fallbackFuture;
    }

    public LensFailureFallback(ListenableFuture2 fallbackFuture, int[] iArr) {
        this.stage = 4;
        this.fallbackFuture = fallbackFuture;
    }

    public LensFailureFallback(ListenableFuture2 fallbackFuture, short[] sArr) {
        this.stage = 3;
        this.fallbackFuture = fallbackFuture;
    }

    public LensFailureFallback(ListenableFuture2 fallbackFuture, boolean[] zArr) {
        this.stage = 5;
        this.fallbackFuture = fallbackFuture;
    }

    @Override
    public final ListenableFuture2 applyAsync(Object obj) {
        switch (this.stage) {
            // Treats the input as the failure of the Lens bitmap path and logs it at severe with
            // its cause. It then returns the plain save future, so the capture still completes
            // without the Lens bitmap.
            case 0:
                ListenableFuture2 future = this.fallbackFuture;
                Throwable failure = (Throwable) obj;

                LensImageProcessingPipeline.LOGGER.atSevere()
                        .withCause(failure)
                        .withInjectedLogSite("com/google/android/apps/cameralite/processing/impl/LensImageProcessingPipeline", "lambda$apply$4", 112, "LensImageProcessingPipeline.java")
                        .log("Bitmap generation for lens failed.");

                return future;

            // Stages 1, 2, 3 and 5 differ only in how the input is cast, and each returns the
            // stored future.
            case 1:
                ListenableFuture2 future2 = this.fallbackFuture;
                Void unused = (Void) obj;
                return future2;

            case 2:
                ListenableFuture2 future3 = this.fallbackFuture;
                Exception exception = (Exception) obj;
                return future3;

            case 3:
                ListenableFuture2 future4 = this.fallbackFuture;
                Exception exception2 = (Exception) obj;
                return future4;

            // Returns the stored future only for TRUE. FALSE gives an already completed false
            // future, and a null input throws on unboxing.
            case 4:
                ListenableFuture2 future5 = this.fallbackFuture;
                Boolean shouldApply = (Boolean) obj;
                if (shouldApply)
                {
                   return future5;
                }

                return Futures2.immediateFuture(false);

            default:
                ListenableFuture2 future6 = this.fallbackFuture;
                Void unused2 = (Void) obj;
                return future6;
        }
    }
}
