/*
 * Closes a Closeable that may be null, keeping an earlier failure as the primary error and
 * rethrowing checked close errors unwrapped; a null closeable does nothing.
 */
package unnamed;

import java.io.Closeable;

public class CloseHelper {
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no earlier failure, an exception from close propagates to the caller.
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeException) {
                    // A close failure is attached to cause as suppressed and swallowed; the same
                    // object is skipped because a Throwable cannot suppress itself.
                    if (cause != closeException) {
                        PlatformSupport.IMPLEMENTATION.addSuppressed(cause, closeException);
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
