package unnamed;

import java.util.Set;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class PackageFilter {
    public final Set<String> packageNames;
    public final ConfigStore store;

    public PackageFilter(Set<String> packageNames, ConfigStore store) {
        this.packageNames = packageNames;
        this.store = store;
    }
}
