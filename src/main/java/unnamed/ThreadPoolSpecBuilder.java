/*
 * Gathers a pool's name and priority, then builds the spec.
 */
package unnamed;

public final class ThreadPoolSpecBuilder {
    public String name;
    private int priority;

    /** An android.os.Process thread priority: 0 is the default one. */
    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final ThreadPoolSpec build() {
        // Only the name is required; an unset priority stays 0, the default one.
        if (name == null) {
            throw new IllegalStateException("Missing required properties: name");
        }
        return new ThreadPoolSpec(name, priority);
    }
}
