package unnamed;

/** The value that ServiceDependencies hands a new mlo when it is built; that line only creates it. */
public final class mdj<T> {
}
