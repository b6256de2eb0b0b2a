package unnamed;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /**
     * Throws the throwable again when it is a RuntimeException or an Error; returns otherwise.
     */
    public static void rethrowIfUnchecked(Throwable th) {
        if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
        }
        if (th instanceof Error) {
            throw (Error) th;
        }
    }
}
