package unnamed;

import org.chromium.net.CronetEngine;

/**
 * What a {@link CronetNetworkClient} is built from: the Cronet engine's provider and the two
 * executors that the component sets, the primary and the secondary one.
 */
public final class CronetNetworkClientBuilder {
    public ListeningExecutor primaryExecutor;
    public ListeningExecutor secondaryExecutor;
    public Provider6<CronetEngine> cronetEngineProvider;
}
