package unnamed;

public final class OnboardingDataSourceProvider implements Provider2 {
    public final OnboardingDataSource dataSource;

    public OnboardingDataSourceProvider(OnboardingDataSource onboardingDataSource) {
        this.dataSource = onboardingDataSource;
    }

    @Override
    public final ProvidedValue get() {
        return ProvidedValue.of(CameraCapabilities.wrap(this.dataSource.getStateFuture()));
    }
}
