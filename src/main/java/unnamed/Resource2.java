package unnamed;

/**
 * A resource that can be closed
 */
public interface Resource2 {
    /**
     * Each implementation decides what closing releases. No checked exception is declared.
     */
    void close();
}
