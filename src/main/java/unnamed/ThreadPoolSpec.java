package unnamed;

/** The name and the Android thread priority of a pool that the camera kit starts. */
public final class ThreadPoolSpec {
    public final String name;
    public final int priority;

    ThreadPoolSpec(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    public static ThreadPoolSpecBuilder builder() {
        return new ThreadPoolSpecBuilder();
    }
}
