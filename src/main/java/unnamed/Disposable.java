package unnamed;

/**
 * A resource or subscription that can be released once; dispose may be called any number of times.
 */
public interface Disposable {
    void dispose();

    boolean isDisposed();
}
