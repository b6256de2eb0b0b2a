package unnamed;

/** The cache of config values that the config handlers fill; nothing reads a member of it yet. */
public final class ConfigCache {
}
