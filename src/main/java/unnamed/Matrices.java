package unnamed;

/**
 * Shared matrices; their values must not be changed.
 */
public final class Matrices {
    public static final TransformMatrix IDENTITY = new TransformMatrix();

    private Matrices() {
    }
}
