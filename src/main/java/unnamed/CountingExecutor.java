/*
 * Thread worker built from a ThreadFactory that carries a mutable count, starting at zero.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class CountingExecutor extends NewThreadWorker {
    public long count = 0;

    public CountingExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
