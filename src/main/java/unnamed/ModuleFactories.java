/*
 * Static null checks used while building components, plus createFactory, which wraps a
 * ModuleFactories and a Priority in a ResourceRequest. Both constructors do nothing, including the
 * one taking bytes.
 */
package unnamed;

public class ModuleFactories {
    public ModuleFactories() {
    }

    public ModuleFactories(final byte[] bytes) {
    }

    /**
     * Throws if {@code t} is null, naming {@code clazz} in the message.
     */
    public static <T> void checkBound(final T t, final Class<T> clazz) {
        if (t == null) {
            // Example: checkBound(null, ApplicationContextModule.class) throws an
            // IllegalStateException whose message is the class's canonical name followed by " must
            // be set".
            throw new IllegalStateException(String.valueOf(clazz.getCanonicalName()).concat(" must be set"));
        }
    }

    /** Throws if {@code t} is null. */
    public static <T> void checkBound(final T t) {
        if (t == null) {
            throw new NullPointerException();
        }
    }

    public static <T> void checkNotNullFromProvides(final T t) {
        if (t == null) {
            // The message marks a null from a non-@Nullable @Provides method, unlike the plain
            // NullPointerException that the one-argument checkBound throws.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static ResourceRequest createFactory(final ModuleFactories moduleFactories, final Priority priority) {
        // getClass() throws NullPointerException on a null moduleFactories before any
        // ResourceRequest is created; the last two arguments are always false and null.
        moduleFactories.getClass();
        return new ResourceRequest(moduleFactories, priority, false, null);
    }
}
