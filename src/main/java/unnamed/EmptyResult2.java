/*
 * Shared singleton Outcome subclass that adds no state of its own.
 */
package unnamed;

public final class EmptyResult2 extends Outcome {
    public static final EmptyResult2 INSTANCE = new EmptyResult2();
}
