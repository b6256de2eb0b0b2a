/*
 * Nothing here checks the flag's current value, so every run calls accept with true.
 */
package unnamed;

/**
 * Sets the settings' flag to true.
 */
public final class FlagEnabler implements Action {
    public final AppComponent settings;

    public FlagEnabler(AppComponent settings) {
        this.settings = settings;
    }

    @Override
    public final void run() {
        this.settings.flag.accept(Boolean.valueOf(true));
    }
}
