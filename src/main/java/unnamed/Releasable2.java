package unnamed;

/**
 * Single method for releasing what the implementer holds.
 */
public interface Releasable2 {

    void release();
}
