package unnamed;

/**
 * A closeable 3A result.
 */
public interface Capture3aResult extends Closeable2 {}
