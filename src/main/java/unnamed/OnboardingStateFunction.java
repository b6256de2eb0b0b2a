/*
 * Ignores its input, re-reads the store, and on the blocking executor returns that state with the
 * remembered shown flag put back by OnboardingUpdater mode 1.
 */
package unnamed;

public final class OnboardingStateFunction implements kri {
    public final OnboardingDataSource dataSource;

    public OnboardingStateFunction(OnboardingDataSource onboardingDataSource) {
        this.dataSource = onboardingDataSource;
    }

    @Override
    public final ListenableFuture2 a(Object obj) {
        OnboardingDataSource onboardingDataSource = this.dataSource;
        return jxt.f(onboardingDataSource.store.getData()).g(new OnboardingUpdater(onboardingDataSource, null), onboardingDataSource.blockingExecutor);
    }
}
