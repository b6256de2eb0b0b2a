package unnamed;

/**
 * A callback that takes nothing and returns nothing; a is its body.
 */
public interface qbp {
    void a();
}
