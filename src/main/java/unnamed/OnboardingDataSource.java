/*
 * Holds onboarding state in a proto store and exposes it as futures. Construction at once writes
 * shown as true while keeping the old shown value in memory. getStateFuture waits for that write
 * and returns the state with the old value put back, so readers see the value from before
 * construction. refresh and updateDisplayed announce their writes through notifyChanged under TAG.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnboardingDataSource {
    public static final Descriptor TAG = DescriptorFactory.create("OnboardingDataSource");
    public static final Logger2 logger = Logger2.forName("OnboardingDataSource");
    /**
     * Filled by the first update with the stored shown value. For example, a stored false stays
     * false here, while the store itself now holds true.
     */
    public final AtomicBoolean shown = new AtomicBoolean();
    public final ProtoStore store;
    private final ListenableFuture2<Void> stateFuture;
    public final BlockingExecutor blockingExecutor;
    public final MainThreadExecutor mainThreadExecutor;
    private final ExecutorHelper executorHelper;

    public OnboardingDataSource(ProtoStore dataStore, BlockingExecutor blockingExecutor, MainThreadExecutor mainThreadExecutor, ExecutorHelper executorHelper, byte[] bArr, byte[] bArr2) {
        this.store = dataStore;
        this.blockingExecutor = blockingExecutor;
        this.mainThreadExecutor = mainThreadExecutor;
        this.executorHelper = executorHelper;
        this.stateFuture = dataStore.updateData(new OnboardingUpdater(this), blockingExecutor);
    }

    public final ListenableFuture2<OnboardingState> getStateFuture() {
        return CloseableFactory.transformAsync(this.stateFuture, new OnboardingStateFunction(this), this.blockingExecutor);
    }

    /**
     * Keyed by TAG, the same descriptor that refresh and updateDisplayed pass to notifyChanged, so
     * their writes reach this supplier's users.
     */
    public final jfr<OnboardingState, Descriptor> getStateSupplier() {
        return ExecutorHelper.create(new OnboardingDataSourceProvider(this), TAG);
    }

    public final ListenableFuture2<Void> refresh() {
        ListenableFuture2 future = this.store.updateData(EditOperation.INT_CUBE, kso.INSTANCE);
        this.mainThreadExecutor.notifyChanged(future, TAG);
        return future;
    }

    public final void updateDisplayed(boolean z) {
        ListenableFuture2 future = this.store.updateData(new BooleanSettingAction(z, (int[]) null), kso.INSTANCE);
        FailureLogger2.logFailure(future, "Update onboarding card displaying failed.");
        this.mainThreadExecutor.notifyChanged(future, TAG);
    }
}
