/*
 * Runnable carrying a frame number and a set of outputs. When run, it passes both to the wrapped
 * callbacks' onOutputsReady, so ExecutingCallbacks can defer that call to its executor. The
 * timestamp field holds the result frame number.
 */
package unnamed;

import java.util.Set;

public final class ResultSetTask implements Runnable {
    public final ExecutingCallbacks executingCallbacks;
    public final long timestamp;
    public final Set results;

    public ResultSetTask(ExecutingCallbacks executingCallbacks, long timestamp, Set results) {
        this.executingCallbacks = executingCallbacks;
        this.timestamp = timestamp;
        this.results = results;
    }

    @Override
    public final void run() {
        ExecutingCallbacks executingCallbacks = this.executingCallbacks;
        long timestamp = this.timestamp;
        Set results = this.results;
        executingCallbacks.callbacks.onOutputsReady(timestamp, results);
    }
}
