/*
 * Finishes a latency measurement on the logger's executor. If no start is pending, it warns and
 * returns. Otherwise it logs the elapsed time under the formatted message and clears started.
 */
package unnamed;

import android.os.SystemClock;

public final class StatefulMetricEndTask implements Runnable {

    public final StatefulMetricLogger metricLogger;


    public StatefulMetricEndTask(StatefulMetricLogger metricLogger) {
        this.metricLogger = metricLogger;
    }

    @Override
    public final void run() {

        StatefulMetricLogger statefulMetricLogger = metricLogger;

        if (!statefulMetricLogger.started) {

            Logger2 logger2 = StatefulMetricLogger.logger;
            String s = "logMetricEnd called before start %s";
            String format = statefulMetricLogger.messageFormat;
            logger2.atWarning()
                    .withInjectedLogSite("com/google/android/apps/cameralite/logging/latency/impl/StatefulMetricLoggerImpl", ""
                    , 63, "StatefulMetricLoggerImpl.java")
                    .logWithArgument(s, format);
            // started stays false, so an end without a start logs no latency.
            return;

        }

        long elapsedRealTimeMs = SystemClock.elapsedRealtime();

        // Both ends use elapsedRealtime, so a start at 1,000 and an end at 1,250 log 250 ms.
        long delta = elapsedRealTimeMs - statefulMetricLogger.startTimeMs;

        String str = statefulMetricLogger.message;

        LatencyMetricLogger.logLatency(str, delta);
        // Clearing the flag makes a second end without a new start take the warning path.
        statefulMetricLogger.started = false;
    }
}
