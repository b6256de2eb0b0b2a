/*
 * Holds an executor for each listener, a Stopwatch2, completion state, a failure and a version
 * counter, plus a shared logger. executeSafely hands a callback to an executor and logs any
 * Throwable thrown from execute at SEVERE instead of passing it to the caller.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ListenerFuture {

    public static final Logger logger;
    public Map<PingListener, Executor> listenerExecutors;
    public Stopwatch2 listeners;
    public boolean done;
    public Throwable failure;
    public long version;

    static {
        Logger i = Logger.getLogger(ListenerFuture.class.getName());
        logger = i;
    }

    public static void executeSafely(Executor executor, Runnable callback) {
        try {
            executor.execute(callback);
        } catch (Throwable e) {
            logger.log(Level.SEVERE, "Failed to execute PingCallback", e);
        }
    }
}
