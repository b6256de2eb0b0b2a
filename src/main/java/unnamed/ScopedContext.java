package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ScopedContext {

    public static final Logger LOG = Logger.getLogger(ScopedContext.class.getName());

    /**
     * Default context, returned when no other context is attached.
     */
    public static final ScopedContext ROOT;

    static {
        // ROOT is a plain instance; detach stores null in its place, never ROOT itself.
        ScopedContext directExecutor = new ScopedContext();
        ROOT = directExecutor;
    }

    /**
     * Return the current context.
     */
    public static ScopedContext current() {
        RuntimeContextProvider contextProvider = ContextRegistry.storage;
        // Null from storage means nothing is attached, and that is reported as ROOT.
        ScopedContext ctx = contextProvider.createDelegate();
        boolean nonNull = ctx != null;
        if (!nonNull) {
            ctx = ROOT;
        }
        return ctx;
    }

    /**
     * Throws {@link NullPointerException} with the given message if the reference is null.
     */
    public static <T> void checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // A message that is not a String throws ClassCastException here instead.
            throw new NullPointerException((String) errorMessage);
        }
    }

    /**
     * Bind this context as current to {@link #current()}
     *
     * @return The previous context, to be passed to {@link #detach}.
     */
    public final ScopedContext attach() {

        // The registered storage is cast to ContextStorage; any other storage type fails here.
        ContextStorage provider = (ContextStorage) ContextRegistry.storage;
        ScopedContext current = provider.createDelegate();
        // The previous context is read before it is replaced, so the caller can hand it back to
        // detach.
        ContextStorage.CONTEXT.set(this);
        boolean nonNull = current != null;
        if (!nonNull) {
            current = ROOT;
        }
        return current;
    }

    /**
     * Detach a context from the current scope and bind another context as current.
     *
     * @param toAttach the context from {@link #attach} to reinstate as current.
     */
    public final void detach(ScopedContext toAttach) {
        checkNotNull(toAttach, "toAttach");
        ContextStorage provider = (ContextStorage) ContextRegistry.storage;
        ScopedContext detachedContext = provider.createDelegate();
        ScopedContext currentContext = this;
        // A mismatch is only logged at SEVERE with a stack trace; the swap still happens.
        if (detachedContext != currentContext) {
            String message1 = "Context was not attached when detaching";
            Throwable throwable = new Throwable();
            throwable = throwable.fillInStackTrace();
            ContextStorage.LOGGER.log(Level.SEVERE, message1, throwable);
        }
        ScopedContext scopedContext;
        // Restoring ROOT stores null in the slot instead of the ROOT instance.
        int value = toAttach != ROOT ? 1 : 0;
        if (value == 0) {
            scopedContext = null;
        } else {
            scopedContext = toAttach;
        }
        ContextStorage.CONTEXT.set(scopedContext);
    }
}
