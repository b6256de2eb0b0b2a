/*
 * Callable whose call declares no checked exception, so callers need not catch Exception.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface TypedCallable<T> extends Callable<T> {
    @Override
    T call();
}
