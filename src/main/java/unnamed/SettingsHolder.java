/*
 * Keeps one CaptureSettingsProvider reference, fixed at construction.
 */
package unnamed;

/** Holds a CaptureSettingsProvider. */
public final class SettingsHolder {
    public final CaptureSettingsProvider settings;

    public SettingsHolder(CaptureSettingsProvider settings) {
        this.settings = settings;
    }
}
