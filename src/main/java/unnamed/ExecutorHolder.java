/*
 * Pairs a fixed Executor provider with a settable executor field; the constructor assigns only the
 * provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public Executor executor;
    public final ValueHolder2<? extends Executor> executorProvider;

    public ExecutorHolder(ValueHolder2<? extends Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }
}
