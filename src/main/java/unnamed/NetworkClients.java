package unnamed;

import android.content.Context;

/** Builds the lens network client over Cronet, on the two executors that it is given. */
public final class NetworkClients {

    private NetworkClients() {
    }

    public static CronetNetworkClient create(Context context, CameraFacingPolicy policy, ListeningExecutor primaryExecutor,
            ListeningExecutor secondaryExecutor, CronetEngineSupplier engineSupplier, Maybe storage, Object extras) {
        CronetNetworkClientBuilder builder = new CronetNetworkClientBuilder();
        builder.primaryExecutor = primaryExecutor;
        builder.secondaryExecutor = secondaryExecutor;
        builder.cronetEngineProvider = engineSupplier.cronetProvider;
        return new CronetNetworkClient(builder);
    }
}
