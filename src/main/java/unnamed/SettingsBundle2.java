/*
 * Mutable holder of public fields with no logic. Every field starts as null, including the boxed
 * flag, which can be true, false or unset.
 */
package unnamed;

public final class SettingsBundle2 {
    public Boolean flag;
    public LensesParent config;
    public Observable3 primaryStream;
    public Observable3 secondaryStream;
    public ValueListener primaryHandle;
    public ValueListener secondaryHandle;
    public ValueListener tertiaryHandle;
    public ValueListener quaternaryHandle;
    public ValueListener quinaryHandle;

    public SettingsBundle2() {
    }
}
