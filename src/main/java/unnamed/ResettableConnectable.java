package unnamed;

/**
 * A connectable source whose connection can be dropped, so that the next connect starts a new one.
 */
public interface ResettableConnectable {
    /** Drops connection if it is still the current one. */
    void resetIf(Disposable connection);
}
