package unnamed;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ScheduledTaskFactory {
    public final Provider6<TaskHost> taskHostProvider;

    public ScheduledTaskFactory(Provider6<TaskHost> taskHostProvider) {
        this.taskHostProvider = taskHostProvider;
    }
}
