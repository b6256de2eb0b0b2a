package unnamed;

import java.util.Set;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class FlagPackagesSupplier {
    public final Set<String> packageNames;
    public final DataStoreFactory dataStoreFactory;

    public FlagPackagesSupplier(Set<String> packageNames, DataStoreFactory dataStoreFactory, Object unused) {
        this.packageNames = packageNames;
        this.dataStoreFactory = dataStoreFactory;
    }
}
