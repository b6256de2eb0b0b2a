/*
 * RectFactory subclass with no members of its own, exposed as one shared INSTANCE.
 */
package unnamed;

public final class EmptyTarget extends RectFactory {
    public static final EmptyTarget INSTANCE = new EmptyTarget();
}
