package unnamed;

/** Hands the device flag store its config source; it keeps what it is built with. */
public final class ConfigSourceSupplier {
    public final ConfigStore configSource;

    public ConfigSourceSupplier(ConfigStore configSource, Object unused) {
        this.configSource = configSource;
    }
}
