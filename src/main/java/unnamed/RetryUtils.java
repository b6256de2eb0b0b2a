package unnamed;

import java.io.File;

/** File helpers of the Kotlin code, as its lambdas call them. */
public final class RetryUtils {
    private RetryUtils() {
    }

    /** Whether a retry may go on with this optional network state: only a present one lets it. */
    public static boolean isRetryable(RetryInfo<?> networkState) {
        return networkState.isPresent();
    }

    /** Writes the bytes to the file, replacing what it held; the Kotlin lambda's result is Unit. */
    public static Object writeBytes(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
        return UnitValue2.INSTANCE;
    }
}
