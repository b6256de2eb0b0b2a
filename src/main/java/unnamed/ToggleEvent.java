package unnamed;

/**
 * Tells a lens to turn on or off.
 */
public final class ToggleEvent {
    public final boolean enabled;

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
