/*
 * The first of three chained Runnables that fill in a Sampler's configuration. The Sampler
 * constructor submits this task to the executor. It hands a ScheduleFetchTask to
 * StartupTasks.runAfterStartup, and that task then submits FetchSamplingConfigTask to the same
 * executor. All the constructor arguments are carried along the chain unchanged.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SamplerInitTask implements Runnable {
    public final Sampler sampler;
    public final Context context;
    public final SamplingStrategyFactory strategyFactory;
    public final ValueProvider2 configProvider;
    public final Provider6 strategyProvider;
    public final Executor executor;

    public SamplerInitTask(Sampler sampler, Context context, SamplingStrategyFactory enabledFactory,
                           ValueProvider2 provider, Provider6 strategyProvider, Executor executor) {
        this.sampler = sampler;
        this.context = context;
        this.strategyFactory = enabledFactory;
        this.configProvider = provider;
        this.strategyProvider = strategyProvider;
        this.executor = executor;
    }

    @Override
    public final void run() {
        // The context is used only to defer the fetch until after startup; it is not passed
        // further down the chain.
        StartupTasks.runAfterStartup(this.context, new ScheduleFetchTask(this.sampler, this.strategyFactory,
                this.configProvider, this.strategyProvider, this.executor));
    }
}
