package unnamed;

/**
 * The lens explorer's settings, made by the lenses component and handed to its camera-module callback
 * (AppTarget's kind 4 turns it on) before the explorer plugin is chosen.
 */
public final class ExplorerSettings {
    public boolean enabled;
}
