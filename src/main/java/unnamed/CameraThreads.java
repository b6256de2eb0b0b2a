package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.util.Set;

/**
 * The "AfterPackageReplaced" startup task that ReporterTask runs with the application's other
 * startup tasks (CameraAppComponent.cameraThreads()). It keeps what it is built with: the metrics
 * listeners it holds declare no members, so running it hands them nothing.
 */
public final class CameraThreads implements Task2 {
    public final Context context;
    public final Task startupTask;
    public final Provider6<Set<MetricsListener>> metricsListeners;
    public final ListeningExecutor executor;
    public final ValueProvider2 mainProcessService;
    public final Provider6<TraceWrapper> traceWrapperProvider;
    public final Provider6<PackageInfo> packageInfoProvider;

    public CameraThreads(Context context, Task startupTask, Provider6<Set<MetricsListener>> metricsListeners,
            ListeningExecutor executor, ValueProvider2 mainProcessService, Provider6<TraceWrapper> traceWrapperProvider,
            Provider6<PackageInfo> packageInfoProvider) {
        this.context = context;
        this.startupTask = startupTask;
        this.metricsListeners = metricsListeners;
        this.executor = executor;
        this.mainProcessService = mainProcessService;
        this.traceWrapperProvider = traceWrapperProvider;
        this.packageInfoProvider = packageInfoProvider;
    }

    @Override
    public void run() {
    }
}
