/*
 * Always hands out the same two shared instances: SingletonSchedulerSource.INSTANCE from create
 * and DefaultValueSupplier.INSTANCE from supplierFor, whatever the source.
 */
package unnamed;

public final class ProviderFactory4
        implements ProviderFactory {
    @Override
    public final Object create() {
        return SingletonSchedulerSource.INSTANCE;
    }

    @Override
    public final ValueSupplier3 supplierFor(Observable3 source) {
        return DefaultValueSupplier.INSTANCE;
    }
}
