package unnamed;

/**
 * Holds nine fixed arrays of integer attribute identifiers with one to four entries each. The
 * class has no behavior.
 */
public final class StyleableIds {

    /**
     * Android's styled-attribute lookups return values in the order of the array they are given,
     * so reordering entries in any array passed to them changes which index each attribute is read
     * from.
     */
    public static final int[] PRIMARY_STYLEABLE = new int[]{2130969204, 2130969211};
    public static final int[] SECONDARY_STYLEABLE = new int[]{2130968636, 2130968637, 2130968638};
    public static final int[] TERTIARY_STYLEABLE = new int[]{2130968788, 2130969191};
    public static final int[] QUATERNARY_STYLEABLE = new int[]{2130969552, 2130969759};
    public static final int[] QUINARY_STYLEABLE = new int[]{2130968713, 2130969304, 2130969305, 2130969457};
    public static final int[] SENARY_STYLEABLE = new int[]{2130969593, 2130969885};
    public static final int[] SEPTENARY_STYLEABLE = new int[]{2130969332};
    public static final int[] OCTONARY_STYLEABLE = new int[]{2130968932, 2130969553, 2130969700};
    public static final int[] NONARY_STYLEABLE = new int[]{2130969862};

}
