/*
 * Measures one latency span at a time. start checks the argument count on the caller's thread,
 * then schedules a task that stamps the start time and formats the message. end schedules a task
 * that logs the elapsed time. Both tasks run on the same executor, wrapped for trace propagation,
 * and only they write the shared startTimeMs, started and message fields.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class StatefulMetricLogger {

    public static final Logger2 logger;

    private final Executor executor;

    public final String messageFormat;

    private final int argCount;

    public long startTimeMs = 0L;

    public boolean started = false;

    public String message;


    static {

        logger = Logger2.create("com/google/android/apps/cameralite/logging/latency/impl/StatefulMetricLoggerImpl");

    }


    public StatefulMetricLogger(ListeningExecutor listeningExecutor, String format, int n) {

        this.executor = Futures2.toExecutor(listeningExecutor);
        this.messageFormat = format;
        this.argCount = n;

    }

    public final void end() {

        Executor executor2 = this.executor;

        StatefulMetricEndTask endTask = new StatefulMetricEndTask(this);

        executor2.execute(TracePropagation.propagateRunnable(endTask));
    }

    public final void start(String... format) {

        // With argCount 2, for example, start("a") fails here and nothing is scheduled.
        Checks.checkArgument((format.length == this.argCount), "Incorrect number of arguments");

        Executor executor2 = this.executor;

        Runnable wrapStartRunnable = TracePropagation.propagateRunnable(new StatefulMetricStartTask(this, format));

        executor2.execute(wrapStartRunnable);
    }

}
