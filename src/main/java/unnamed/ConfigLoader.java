package unnamed;

public final class ConfigLoader implements Action {
    public final ConfigEntry entry;

    public ConfigLoader(ConfigEntry entry) {
        this.entry = entry;
    }

    @Override
    public final void run() {
        // Only reads the value; nothing is done with it.
        String value = this.entry.value;
    }
}
