package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class DeviceGroupSelector {
    public final Provider6<ListeningExecutor> groupExecutorProvider;
    public final Provider6<TorchController> groupTorchProvider;
    public final Provider6<DeviceGroupData> groupData;

    public DeviceGroupSelector(Provider6<ListeningExecutor> groupExecutorProvider, Provider6<TorchController> groupTorchProvider, Provider6<DeviceGroupData> groupData) {
        this.groupExecutorProvider = groupExecutorProvider;
        this.groupTorchProvider = groupTorchProvider;
        this.groupData = groupData;
    }
}
