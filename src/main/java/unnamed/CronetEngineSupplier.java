package unnamed;

import org.chromium.net.CronetEngine;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class CronetEngineSupplier {
    public final Provider6<CronetEngine> cronetProvider;

    public CronetEngineSupplier(Provider6<CronetEngine> cronetProvider) {
        this.cronetProvider = cronetProvider;
    }
}
