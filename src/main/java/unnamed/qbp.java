package unnamed;

/**
 * A callback that takes nothing and returns nothing; a is its body.
 */
public interface qbp extends Action {
    void a();

    @Override
    default void run() {
        a();
    }
}
