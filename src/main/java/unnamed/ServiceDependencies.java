/*
 * Holds a ComponentRegistry, a Bridge and a ProviderHolder4 for use as a FallbackValue. All three
 * are final fields, set only by the constructor.
 */
package unnamed;

public final class ServiceDependencies implements FallbackValue {
    public final ComponentRegistry registry;
    public final Bridge bridge;
    public final ProviderHolder4 provider;

    public ServiceDependencies(ComponentRegistry registry, Bridge bridge, ProviderHolder4 provider) {
        this.registry = registry;
        this.bridge = bridge;
        this.provider = provider;
        new mlo<>(new mdj<>());
        OptionalValue2<Boolean> enabledFlag = FeatureFlags3.enabledFlag;
    }
}
