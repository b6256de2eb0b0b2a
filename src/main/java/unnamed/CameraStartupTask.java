package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** The camera's startup task: what it reads at startup, the HDR job monitor, the executors, the camera capabilities and their checker, the time source and the video logs. */
public final class CameraStartupTask implements Binding {
    public final StartupProviders providers;
    public final Context context;
    public final HdrJobMonitor jobMonitor;
    public final ListeningExecutor executor;
    public final LazyValue capabilities;
    public final CapabilitiesChecker checker;
    public final TimeSource timeSource;
    public final Provider6 videoLogs;
    public final Executor taskExecutor;

    public CameraStartupTask(StartupProviders providers, Context context, HdrJobMonitor jobMonitor, ListeningExecutor executor, LazyValue capabilities, CapabilitiesChecker checker, TimeSource timeSource, Provider6 videoLogs, Executor taskExecutor) {
        this.providers = providers;
        this.context = context;
        this.jobMonitor = jobMonitor;
        this.executor = executor;
        this.capabilities = capabilities;
        this.checker = checker;
        this.timeSource = timeSource;
        this.videoLogs = videoLogs;
        this.taskExecutor = taskExecutor;
    }
}
