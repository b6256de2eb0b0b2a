/*
 * Startup task with two jobs. When run, it queues a viewfinder startup task on the latency
 * tracker's executor and hands a PrecacheRunnable to the background executor. The precache step
 * reads cameraKitProvider and logger from this class.
 */
package unnamed;

public final class CameraliteStartupListener implements Task2 {
    public static final Logger3 logger = Logger3.h("com/google/android/apps/cameralite/camera/startup/CameraliteStartupListener");
    private final BlockingExecutor backgroundExecutor;
    public final PixelCameraKitProvider cameraKitProvider;
    private final ViewfinderLatencyTracker startupExecutor;

    public CameraliteStartupListener(BlockingExecutor blockingExecutor, PixelCameraKitProvider pixelCameraKitProvider, ViewfinderLatencyTracker viewfinderLatencyTracker) {
        this.backgroundExecutor = blockingExecutor;
        this.cameraKitProvider = pixelCameraKitProvider;
        this.startupExecutor = viewfinderLatencyTracker;
    }

    @Override
    public final void run() {
        ViewfinderLatencyTracker viewfinderLatencyTracker = this.startupExecutor;
        viewfinderLatencyTracker.executor.execute(TracePropagation.propagateRunnable(new ViewfinderStartupTask(viewfinderLatencyTracker, (byte[]) null)));
        // The precache work is tied to backgroundExecutor, and its failure is reported under the
        // tag "pckStartup" instead of being thrown here.
        FutureLogging.logOnFailure(CloseableFactory.y(new PrecacheRunnable(this), backgroundExecutor), "pckStartup");
    }
}
