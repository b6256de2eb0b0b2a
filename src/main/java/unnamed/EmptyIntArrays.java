/*
 * Holds one shared zero-length int array for callers that need an empty result.
 */
package unnamed;

public final class EmptyIntArrays {
    public static final int[] EMPTY_INTS = new int[0];
}
