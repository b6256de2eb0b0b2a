/*
 * Answers SDK experiment-parameter lookups by building a configuration key from the category and
 * parameter name and reading it as a string from the bridge.
 */
package unnamed;

import com.looksery.sdk.ExperimentProvider;

public final class ExperimentParameters implements ExperimentProvider {
    public final Bridge experiments;

    public ExperimentParameters(Bridge experiments2) {
        this.experiments = experiments2;
    }

    @Override
    public final String getExperimentParameter(String category, String parameter) {
        // A new value source is requested from the bridge on every lookup.
        return this.experiments.createValueSource().getString(new CoreDynamicConfigurationKey(category, parameter));
    }
}
