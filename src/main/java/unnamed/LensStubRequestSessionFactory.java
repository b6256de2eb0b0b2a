package unnamed;

/** Makes lens request sessions from the request info, the network client, the executors and the stored frames. */
public final class LensStubRequestSessionFactory {
    public final VisionRequestInfo requestInfo;
    public final CronetNetworkClient networkClient;
    public final ListeningExecutor executor;
    public final LensRequestExecutor requestExecutor;
    public final Provider6<FrameStoreHandle<LensFrame>> frameStoreProvider;

    public LensStubRequestSessionFactory(VisionRequestInfo requestInfo, CronetNetworkClient networkClient, ListeningExecutor executor, LensRequestExecutor requestExecutor, Provider6<FrameStoreHandle<LensFrame>> frameStoreProvider) {
        this.requestInfo = requestInfo;
        this.networkClient = networkClient;
        this.executor = executor;
        this.requestExecutor = requestExecutor;
        this.frameStoreProvider = frameStoreProvider;
    }
}
