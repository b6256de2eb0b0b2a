/*
 * Mutable pool settings. The two-argument constructor sets both minimum and maximum size to 5,
 * while the empty constructor leaves false, 0, 0 and null.
 */
package unnamed;

public final class BufferConfig {
    public boolean enabled;
    public int minSize;
    public int maxSize;
    public PickFirstConfig policy;

    public BufferConfig() {
    }

    public BufferConfig(boolean enabled, PickFirstConfig policy) {
        this.enabled = enabled;
        this.minSize = 5;
        this.maxSize = 5;
        this.policy = policy;
    }
}
