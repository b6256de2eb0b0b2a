package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * An optional value under the storage code's name: of() holds a value that is not null,
 * fromNullable() holds one or nothing. Its present and absent forms are pay and rxx, the same ones
 * that RetryInfo hands out. ensureExists() makes a directory and its parents.
 */
public abstract class Files<T> extends RetryInfo<T> {

    public static <T> Files<T> of(T reference) {
        return new pay<>(java.util.Objects.requireNonNull(reference));
    }

    @SuppressWarnings("unchecked")
    public static <T> Files<T> fromNullable(T nullableReference) {
        return nullableReference == null ? (Files<T>) rxx.a : new pay<>(nullableReference);
    }

    public abstract <V> Files<V> transform(Function2<? super T, V> function);

    /** Creates the directory with its missing parents; throws if it is still not a directory. */
    public static void ensureExists(File directory) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs() && !directory.isDirectory()) {
            throw new IOException("Unable to create directory: " + directory);
        }
    }
}
