/*
 * Runs requests directly or as single or observable results, and awaits completion within a
 * timeout.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public interface RequestExecutor<I, R> {
    Observable3<Statistic> awaitCompletion(long timeout, TimeUnit unit);

    R execute(I request);

    Single2<R> executeFuture(I request);

    Observable3<R> executeListenable(I request);
}
