/*
 * Holds ZERO_PAIR, one shared float array of two zeros.
 */
package unnamed;

public final class ZeroVectors {
    public static final float[] ZERO_PAIR = new float[]{0f, 0f};
}
