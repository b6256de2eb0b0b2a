/*
 * Supplies data on demand by wrapping a fresh getStateFuture call, so each get reflects the store
 * as it is at that time.
 */
package unnamed;

public final class OnboardingDataSourceProvider implements Provider2 {
    public final OnboardingDataSource dataSource;

    public OnboardingDataSourceProvider(OnboardingDataSource onboardingDataSource) {
        this.dataSource = onboardingDataSource;
    }

    @Override
    public final DataResult get() {
        return DataResult.of(CameraCapabilities.wrap(this.dataSource.getStateFuture()));
    }
}
