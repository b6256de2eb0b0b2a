/*
 * Single shared InputState instance with no state or behavior of its own.
 */
package unnamed;

public final class ObjectSingletonA extends InputState {
    public static final ObjectSingletonA INSTANCE = new ObjectSingletonA();
}
