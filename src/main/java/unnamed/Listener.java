package unnamed;

/**
 * A listener told of updates. Every callback does nothing unless an implementer writes it, so a
 * listener that wants none of them (NoOpListener2) implements nothing.
 */
public interface Listener {

    default void onUpdate(Object value) {
    }
}
