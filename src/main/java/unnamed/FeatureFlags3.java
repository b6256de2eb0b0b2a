/*
 * Holds one shared volatile flag holder, initialised to the empty optional instance.
 */
package unnamed;

public final class FeatureFlags3 {

    public static volatile RetryInfo<Boolean> enabledFlag = (RetryInfo<Boolean>) (RetryInfo) EmptyOptional.INSTANCE;
}
