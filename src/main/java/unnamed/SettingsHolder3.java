/*
 * Holds a CloseableSourceAdapter for later lookup.
 */
package unnamed;

public final class SettingsHolder3 {
    public final CloseableSourceAdapter value;

    public SettingsHolder3(CloseableSourceAdapter closeableSourceAdapter) {
        this.value = closeableSourceAdapter;
    }
}
