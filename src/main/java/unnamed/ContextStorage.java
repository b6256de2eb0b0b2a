/*
 * Supplies the ScopedContext bound to the calling thread through CONTEXT. It falls back to
 * ScopedContext.ROOT when this thread has none, so each thread sees only its own binding.
 */
package unnamed;

import java.util.logging.Logger;

public final class ContextStorage extends RuntimeContextProvider {
    public static final Logger LOGGER = Logger.getLogger(ContextStorage.class.getName());

    public static final ThreadLocal<ScopedContext> CONTEXT = new ThreadLocal<>();

    @Override
    public final ScopedContext createDelegate() {
        ScopedContext result = CONTEXT.get();
        return result == null ? ScopedContext.ROOT : result;
    }
}
