/*
 * Single shared SealedType instance with no state or behavior of its own.
 */
package unnamed;

public final class ObjectSingletonB extends SealedType {
    public static final ObjectSingletonB INSTANCE = new ObjectSingletonB();
}
