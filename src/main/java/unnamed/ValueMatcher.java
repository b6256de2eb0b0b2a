/*
 * One Filter2 class standing for twenty-one predicates. Each public constant is built through a
 * constructor overload chosen by the array type of a null argument, that overload records a
 * variant number, and test switches on it. Most cases are instanceof checks; others unbox a
 * Boolean or Integer, read a flag or log level, or check a map for entries. Where a case casts, an
 * argument of another type throws ClassCastException. Null is handled differently from case to
 * case.
 */
package unnamed;

import java.util.Map;

public final class ValueMatcher<T> implements Filter2 {
    public static final ValueMatcher IS_ZERO;
    public static final ValueMatcher IS_LOADED_STATE;
    public static final ValueMatcher IS_DUAL_SOURCE;
    public static final ValueMatcher IS_TRUE_3;
    public static final ValueMatcher IS_TRUE_2;
    public static final ValueMatcher NOT_SELF_MAPPER;
    public static final ValueMatcher IS_NAMED;
    public static final ValueMatcher IS_CONFIGURABLE;
    public static final ValueMatcher IS_MARKER;
    public static final ValueMatcher MAP_NOT_EMPTY;
    public static final ValueMatcher IS_NODE;
    public static final ValueMatcher NOT_REFERENCE_STAGE;
    public static final ValueMatcher IS_EMPTY_SETTINGS;
    public static final ValueMatcher NOT_VIEW_INSETS_STATE;
    public static final ValueMatcher USER_LEVEL;
    public static final ValueMatcher IS_CORE_EVENT;
    public static final ValueMatcher NOT_NONE;
    public static final ValueMatcher NOT_EMPTY_OUTPUT;
    public static final ValueMatcher IS_TRUE;
    public static final ValueMatcher IS_PRODUCER_OR_HOLDER;
    public static final ValueMatcher FLAG_SET;
    // Selects which predicate this instance applies
    private int variant;

    static {
        // IS_ZERO gets variant 20 through the char[] with byte[] overload, and test handles 20 in
        // its default branch.
        IS_ZERO = new ValueMatcher((char[]) null, (byte[]) null);
        IS_LOADED_STATE = new ValueMatcher((byte[]) null, (byte[]) null);
        IS_DUAL_SOURCE = new ValueMatcher((float[][][]) null);
        IS_TRUE_3 = new ValueMatcher((boolean[][][]) null);
        IS_TRUE_2 = new ValueMatcher((int[][][]) null);
        NOT_SELF_MAPPER = new ValueMatcher((short[][][]) null);
        IS_NAMED = new ValueMatcher((char[][][]) null);
        IS_CONFIGURABLE = new ValueMatcher((byte[][][]) null);
        IS_MARKER = new ValueMatcher((float[][]) null);
        MAP_NOT_EMPTY = new ValueMatcher((boolean[][]) null);
        IS_NODE = new ValueMatcher((int[][]) null);
        NOT_REFERENCE_STAGE = new ValueMatcher((short[][]) null);
        IS_EMPTY_SETTINGS = new ValueMatcher((char[][]) null);
        NOT_VIEW_INSETS_STATE = new ValueMatcher((byte[][]) null);
        USER_LEVEL = new ValueMatcher((float[]) null);
        IS_CORE_EVENT = new ValueMatcher((boolean[]) null);
        NOT_NONE = new ValueMatcher((int[]) null);
        NOT_EMPTY_OUTPUT = new ValueMatcher((short[]) null);
        IS_TRUE = new ValueMatcher((char[]) null);
        IS_PRODUCER_OR_HOLDER = new ValueMatcher((byte[]) null);
        // The no-argument constructor keeps variant 0, which test uses for the FlagHolder enabled
        // check.
        FLAG_SET = new ValueMatcher();
    }

    public ValueMatcher() {
    }

    /**
     * The parameter type alone decides the variant, with the same type-to-number pairing as
     * ValueConverter's constructors.
     */
    public ValueMatcher(byte[] marker) {
        this.variant = 1;
    }

    public ValueMatcher(byte[] marker, byte[] extra) {
        this.variant = 19;
    }

    public ValueMatcher(char[] marker) {
        this.variant = 2;
    }

    public ValueMatcher(char[] marker, byte[] extra) {
        this.variant = 20;
    }

    public ValueMatcher(float[] marker) {
        this.variant = 6;
    }

    public ValueMatcher(int[] marker) {
        this.variant = 4;
    }

    public ValueMatcher(short[] marker) {
        this.variant = 3;
    }

    public ValueMatcher(boolean[] marker) {
        this.variant = 5;
    }

    public ValueMatcher(byte[][] marker) {
        this.variant = 7;
    }

    public ValueMatcher(char[][] marker) {
        this.variant = 8;
    }

    public ValueMatcher(float[][] marker) {
        this.variant = 12;
    }

    public ValueMatcher(int[][] marker) {
        this.variant = 10;
    }

    public ValueMatcher(short[][] marker) {
        this.variant = 9;
    }

    public ValueMatcher(boolean[][] marker) {
        this.variant = 11;
    }

    public ValueMatcher(byte[][][] marker) {
        this.variant = 13;
    }

    public ValueMatcher(char[][][] marker) {
        this.variant = 14;
    }

    public ValueMatcher(float[][][] marker) {
        this.variant = 18;
    }

    public ValueMatcher(int[][][] marker) {
        this.variant = 16;
    }

    public ValueMatcher(short[][][] marker) {
        this.variant = 15;
    }

    public ValueMatcher(boolean[][][] marker) {
        this.variant = 17;
    }

    @Override
    public final boolean test(Object obj) {
        // On null input, the cases that unbox (2, 16, 17 and default), read a field (0 and 6) or
        // call isEmpty (11) throw NullPointerException. The plain instanceof tests return false.
        switch (this.variant) {
            case 0:
                return ((FlagHolder) obj).enabled;
            case 1:
                // A non-EmptyPlaceholder fails this cast with ClassCastException. A null passes
                // the cast but fails both instanceof tests, so it gives false. The result is true
                // only for a ValueProducer or an EmptyHolder.
                EmptyPlaceholder tigerMarkRoute = (EmptyPlaceholder) obj;
                if (!(tigerMarkRoute instanceof ValueProducer)) {
                    return tigerMarkRoute instanceof EmptyHolder;
                }
                return true;
            case 2:
                return ((Boolean) obj).booleanValue();
            case 3:
                // This is a negated instanceof after a cast, so a null passes the cast, is not an
                // EmptyOutput, and yields true. Cases 7, 9 and 15 behave the same way.
                return !((ResponseParam) obj instanceof EmptyOutput);
            case 4:
                // Identity comparison on the enum; a null Mode also differs from NONE and yields
                // true.
                return ((Mode) obj) != Mode.NONE;
            case 5:
                return obj instanceof CoreEvent;
            case 6:
                return ((LogEntry) obj).level == LogLevel.USER;
            case 7:
                return !((RouteParam) obj instanceof ViewInsetsState);
            case 8:
                return obj instanceof EmptySettings;
            case 9:
                return !((ResultStage) obj instanceof StageReference);
            case 10:
                return obj instanceof Node;
            case 11:
                // Any Map implementation passes the cast; the result is true when it holds at
                // least one entry.
                return !((Map) obj).isEmpty();
            case 12:
                return obj instanceof Marker;
            case 13:
                // The cast restricts input to Descriptor2, while the ConfigurableBase test decides
                // the result; case 14 does the same with ContentUri and Named.
                return ((Descriptor2) obj) instanceof ConfigurableBase;
            case 14:
                return ((ContentUri) obj) instanceof Named;
            case 15:
                return !((SelfMapper2) obj instanceof SelfMapper);
            case 16:
                // Cases 2, 16 and 17 run the same unboxing test, so IS_TRUE, IS_TRUE_2 and
                // IS_TRUE_3 agree on every input.
                return ((Boolean) obj).booleanValue();
            case 17:
                return ((Boolean) obj).booleanValue();
            case 18:
                return obj instanceof DualSource;
            case 19:
                return obj instanceof LoadedState;
            default:
                // Unboxes an Integer: 0 gives true and any other number gives false. A non-Integer
                // throws ClassCastException.
                return ((Integer) obj).intValue() == 0;
        }
    }
}
