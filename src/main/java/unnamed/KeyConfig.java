package unnamed;

/** Names the queue file that a {@link FileCacheLoader} opens. */
public final class KeyConfig {
    public final String key;

    public KeyConfig(String key) {
        this.key = key;
    }
}
