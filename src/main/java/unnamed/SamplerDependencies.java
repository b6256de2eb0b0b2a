/*
 * Groups the providers of the context, the executor and the SamplingStrategyFactory that building
 * a Sampler needs; it only stores them and calls none of them.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SamplerDependencies {
    public final Provider6<Context> contextProvider;
    public final Provider6<Executor> executorProvider;
    public final Provider6<SamplingStrategyFactory> strategyFactoryProvider;

    public SamplerDependencies(Provider6<Context> contextProvider, Provider6<Executor> executorProvider,
                               Provider6<SamplingStrategyFactory> strategyFactoryProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.strategyFactoryProvider = strategyFactoryProvider;
    }
}
