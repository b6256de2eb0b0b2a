/*
 * Asks the bridge for a flag provider using the default value kind.
 */
package unnamed;

public class ViewModelResolver {
    public static FlagProvider resolveViewModel(Bridge bridge) {
        return bridge.createFlagProvider(DefaultValueKind.INSTANCE);
    }
}
