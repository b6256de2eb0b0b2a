/*
 * Holds one shared StatusBarHeightProvider, built from AppContextHolder.application when this
 * class initializes.
 */
package unnamed;

public final class DefaultStore {
    public static final StatusBarHeightProvider DEFAULT = new StatusBarHeightProvider(AppContextHolder.application);
}
