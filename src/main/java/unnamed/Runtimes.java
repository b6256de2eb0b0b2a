package unnamed;

/** The process's runtime, as the session component's providers are handed it. */
public final class Runtimes {
    private Runtimes() {
    }

    public static Runtime get() {
        return Runtime.getRuntime();
    }
}
