/*
 * Singleton Callable that returns a new, empty HashSet on each call.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.Callable;

public enum HashSetFactory implements Callable {
    INSTANCE;

    private HashSetFactory() {
    }

    @Override
    public final Object call() {
        return new HashSet();
    }
}
