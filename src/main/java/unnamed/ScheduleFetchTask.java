/*
 * Runs once app startup has finished. It submits a FetchSamplingConfigTask to the executor, so the
 * config fetch runs there rather than on the thread running this task.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ScheduleFetchTask implements Runnable {
    public final Sampler sampler;
    public final SamplingStrategyFactory strategyFactory;
    public final ValueProvider2 configProvider;
    public final Provider6 strategyProvider;
    public final Executor executor;

    public ScheduleFetchTask(Sampler sampler, SamplingStrategyFactory enabledFactory,
                             ValueProvider2 configProvider, Provider6 strategyProvider, Executor executor) {
        this.sampler = sampler;
        this.strategyFactory = enabledFactory;
        this.configProvider = configProvider;
        this.strategyProvider = strategyProvider;
        this.executor = executor;
    }

    @Override
    public final void run() {
        Sampler sampler = this.sampler;
        SamplingStrategyFactory factory = this.strategyFactory;
        ValueProvider2 configProvider = this.configProvider;
        Provider6 strategyProvider = this.strategyProvider;
        Executor executor = this.executor;
        FetchSamplingConfigTask task = new FetchSamplingConfigTask(sampler, factory, configProvider, strategyProvider);
        Futures2.submit(task, executor);
    }
}
