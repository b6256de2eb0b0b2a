/*
 * Creates and disposes of executors. Kind 0 yields a cached thread pool, and any other kind yields
 * a one-thread scheduled pool that removes tasks on cancel where the platform supports it. set
 * shuts down an executor that get produced, and it casts by the same kind, so both must be called
 * on the same instance.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory2 implements Holder2 {
    final private int kind;

    public ExecutorFactory2(byte[] marker) {
        super();
        this.kind = 1;
    }

    public ExecutorFactory2() {
        super();
        this.kind = 0;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Executors.newCachedThreadPool(ThreadFactories.namedFactory(""));
            default:
                ScheduledExecutorService service = Executors.newScheduledThreadPool(1, ThreadFactories.namedFactory(""));

                try {
                    // looked up reflectively; skipped where the method does not exist
                    Method setPolicy = service.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
                    setPolicy.invoke(service, true);
                } catch (NoSuchMethodException e) {
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                // The unconfigurable wrapper exposes only the ScheduledExecutorService interface,
                // so callers cannot cast back to reconfigure the pool; set still works because it
                // only calls shutdown.
                return Executors.unconfigurableScheduledExecutorService(service);
        }
    }

    /** Takes back an executor that get() made (Holder2's set): it is shut down. */
    @Override
    public final void set(Object executor) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) executor).shutdown();
                return;
            default:
                ((ScheduledExecutorService) executor).shutdown();
        }
    }
}
