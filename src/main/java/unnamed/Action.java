package unnamed;

/**
 * A callback that takes nothing and returns nothing.
 */
public interface Action {
    void run();
}
