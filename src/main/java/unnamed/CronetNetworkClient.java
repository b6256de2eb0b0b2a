package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class CronetNetworkClient {
    public final CronetNetworkClientBuilder clientBuilder;

    public CronetNetworkClient(CronetNetworkClientBuilder clientBuilder) {
        this.clientBuilder = clientBuilder;
    }
}
