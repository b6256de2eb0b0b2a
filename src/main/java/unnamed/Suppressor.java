package unnamed;

/**
 * Attaches one throwable to another as suppressed, where the platform allows it.
 */
public abstract class Suppressor {
    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);
}
