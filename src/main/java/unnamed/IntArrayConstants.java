/*
 * Republishes seven StyleableIds arrays as public static fields. Each field holds the same array
 * reference as its source, so a change made through one is visible through the other.
 */
package unnamed;

public final class IntArrayConstants {
    public static final int[] primaryIndices = StyleableIds.PRIMARY_STYLEABLE;
    public static final int[] secondaryIndices = StyleableIds.SECONDARY_STYLEABLE;
    public static final int[] tertiaryIndices = StyleableIds.TERTIARY_STYLEABLE;
    public static final int[] quaternaryIndices = StyleableIds.QUATERNARY_STYLEABLE;
    public static final int[] quinaryIndices = StyleableIds.QUINARY_STYLEABLE;
    public static final int[] senaryIndices = StyleableIds.SENARY_STYLEABLE;
    public static final int[] septenaryIndices = StyleableIds.OCTONARY_STYLEABLE;
}
