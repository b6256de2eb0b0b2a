package unnamed;

/**
 * One configuration value, read by ConfigLoader.
 */
public final class ConfigEntry {
    public String value;
}
