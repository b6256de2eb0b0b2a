/*
 * Stamps the start time, formats the message and sets started last, so an end task run afterwards
 * sees all three.
 */
package unnamed;

import android.os.SystemClock;

public final class StatefulMetricStartTask implements Runnable {

    public final StatefulMetricLogger metricLogger;

    public final String[] args;


    public StatefulMetricStartTask(StatefulMetricLogger metricLogger, String[] arguments) {
        this.metricLogger = metricLogger;
        args = arguments;
    }

    @Override
    public final void run() {

        StatefulMetricLogger statefulMetricLogger = metricLogger;

        String[] arguments = args;

        statefulMetricLogger.startTimeMs = SystemClock.elapsedRealtime();
        // The cast passes the array as the varargs themselves, so "open %s" with {"rear"} gives
        // "open rear".
        statefulMetricLogger.message = String.format(statefulMetricLogger.messageFormat, ((Object[])arguments));
        statefulMetricLogger.started = true;
    }
}
