/*
 * Shuts down the executors of a CameraExecutors in a fixed order: scheduler, worker, io,
 * background scheduler, then network. Each step is guarded by a check that its pool is
 * initialized. Running this before any pool exists therefore shuts nothing down and creates
 * nothing.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ShutdownRunnable implements Runnable {
    public final CameraExecutors owner;

    public ShutdownRunnable(CameraExecutors owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Each executor is shut down only when its pool is initialized. Otherwise its b() is
        // never called.
        if(this.owner.schedulerPool.isInitialized()) {
            ((ScheduledThreadPoolExecutor)this.owner.scheduler.b()).shutdown();
        }
        // Unlike the other steps, the worker is reached through getWorker() instead of a b() call.
        if(this.owner.workerPool.isInitialized()) {
            this.owner.getWorker().shutdown();
        }
        if(this.owner.ioPool.isInitialized()) {
            ((PoolExecutor)this.owner.io.b()).shutdown();
        }
        if(this.owner.backgroundSchedulerPool.isInitialized()) {
            ((ScheduledThreadPoolExecutor)this.owner.background.b()).shutdown();
        }
        if(this.owner.networkPool.isInitialized()) {
            ((NetworkExecutor)this.owner.network.b()).shutdown();
        }
    }
}
