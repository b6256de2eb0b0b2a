/*
 * Closes a resource while an earlier failure may still be propagating, so that an error from close
 * does not replace that failure.
 */
package unnamed;

public class Closeables2 {

    public static final void closeSuppressing(AutoCloseable closeable, Throwable suppressed) {
        try {
            // With no earlier failure, an exception from close propagates as it is.
            if (suppressed == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable error) {
                    // The identity check keeps a throwable from being added as suppressed to
                    // itself, which Throwable.addSuppressed rejects.
                    if (suppressed != error) {
                        PlatformSupport.IMPLEMENTATION.addSuppressed(suppressed, error);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // The caught throwable is rethrown unchanged, without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
