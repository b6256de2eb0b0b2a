package unnamed;

/**
 * Lets only the errors through that no stream may swallow: a caught Throwable of those kinds is
 * rethrown, any other is delivered as a stream error.
 */
public final class Exceptions {
    private Exceptions() {
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /** Throws t as it is when it is of the given type; otherwise returns. */
    public static <X extends Throwable> void rethrowIfInstanceOf(Throwable t, Class<X> type) throws X {
        if (type.isInstance(t)) {
            throw type.cast(t);
        }
    }
}
