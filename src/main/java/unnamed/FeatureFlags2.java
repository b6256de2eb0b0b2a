/*
 * Holds the settings Bridge and builds enabledFlow once, from an EnabledFlagSupplier given this
 * instance.
 */
package unnamed;

public final class FeatureFlags2 {

    public final Bridge settings;
    public final Observable2<Boolean> enabledFlow;

    public FeatureFlags2(Bridge settings) {
        this.settings = settings;
        this.enabledFlow = Observable2.create(new EnabledFlagSupplier<>(this));
    }

}
