package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * The queue that fused operators hand items through: poll returns null when it is empty.
 */
public interface SimpleQueue<T> {
    boolean offer(T value);

    T poll() throws IOException, NoSuchAlgorithmException;

    boolean isEmpty();

    void clear();
}
