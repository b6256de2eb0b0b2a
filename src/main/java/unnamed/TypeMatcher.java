/*
 * Single predicate class whose behavior is chosen by an integer kind fixed at construction. Each
 * constructor overload sets one kind, and test switches on that kind to run one type or state
 * check. The array arguments are never read: passing a typed null only selects the overload, which
 * is how each static instance gets its kind. Most checks cast the input, so an object of the wrong
 * type throws ClassCastException instead of returning false.
 */
package unnamed;

import java.util.List;

public final class TypeMatcher<T> implements Filter2<Object> {

    /**
     * The shared instances are named after the overload they use, not after what they test. For
     * example, INT_ARRAY has kind 4 and passes any SessionStatus that is not an InactiveSession.
     */
    public static final TypeMatcher CHAR_BYTE_PAIR = new TypeMatcher((char[]) null, (byte[]) null);
    public static final TypeMatcher BYTE_PAIR = new TypeMatcher((byte[]) null, (byte[]) null);
    public static final TypeMatcher FLOAT_CUBE = new TypeMatcher((float[][][]) null);
    public static final TypeMatcher BOOLEAN_CUBE = new TypeMatcher((boolean[][][]) null);
    public static final TypeMatcher INT_CUBE = new TypeMatcher((int[][][]) null);
    public static final TypeMatcher SHORT_CUBE = new TypeMatcher((short[][][]) null);
    public static final TypeMatcher CHAR_CUBE = new TypeMatcher((char[][][]) null);
    public static final TypeMatcher BYTE_CUBE = new TypeMatcher((byte[][][]) null);
    public static final TypeMatcher FLOAT_MATRIX = new TypeMatcher((float[][]) null);
    public static final TypeMatcher BOOLEAN_MATRIX = new TypeMatcher((boolean[][]) null);
    public static final TypeMatcher INT_MATRIX = new TypeMatcher((int[][]) null);
    public static final TypeMatcher SHORT_MATRIX = new TypeMatcher((short[][]) null);
    public static final TypeMatcher CHAR_MATRIX = new TypeMatcher((char[][]) null);
    public static final TypeMatcher BYTE_MATRIX = new TypeMatcher((byte[][]) null);
    public static final TypeMatcher FLOAT_ARRAY = new TypeMatcher((float[]) null);
    public static final TypeMatcher BOOLEAN_ARRAY = new TypeMatcher((boolean[]) null);
    public static final TypeMatcher INT_ARRAY = new TypeMatcher((int[]) null);
    public static final TypeMatcher SHORT_ARRAY = new TypeMatcher((short[]) null);
    public static final TypeMatcher CHAR_ARRAY = new TypeMatcher((char[]) null);
    public static final TypeMatcher BYTE_ARRAY = new TypeMatcher((byte[]) null);
    /**
     * The no-argument constructor leaves kind at 0, which selects the CtaVisibility check.
     */
    public static final TypeMatcher UNTYPED = new TypeMatcher();

    /**
     * Selects which check {@link #test(Object)} performs.
     */
    private int kind;

    public TypeMatcher() {
    }

    public TypeMatcher(byte[] bArr) {
        this.kind = 1;
    }

    /**
     * Sets kind 19, which selects the RendererProvider check.
     */
    public TypeMatcher(byte[] bArr, byte[] bArr2) {
        this.kind = 19;
    }

    public TypeMatcher(char[] cArr) {
        this.kind = 2;
    }

    /**
     * Sets kind 20, which has no case of its own in test.
     */
    public TypeMatcher(char[] cArr, byte[] bArr) {
        this.kind = 20;
    }

    public TypeMatcher(float[] fArr) {
        this.kind = 6;
    }

    public TypeMatcher(int[] iArr) {
        this.kind = 4;
    }

    public TypeMatcher(short[] sArr) {
        this.kind = 3;
    }

    public TypeMatcher(boolean[] zArr) {
        this.kind = 5;
    }

    public TypeMatcher(byte[][] bArr) {
        this.kind = 7;
    }

    public TypeMatcher(char[][] cArr) {
        this.kind = 8;
    }

    public TypeMatcher(float[][] fArr) {
        this.kind = 12;
    }

    public TypeMatcher(int[][] iArr) {
        this.kind = 10;
    }

    public TypeMatcher(short[][] sArr) {
        this.kind = 9;
    }

    public TypeMatcher(boolean[][] zArr) {
        this.kind = 11;
    }

    public TypeMatcher(byte[][][] bArr) {
        this.kind = 13;
    }

    public TypeMatcher(char[][][] cArr) {
        this.kind = 14;
    }

    public TypeMatcher(float[][][] fArr) {
        this.kind = 18;
    }

    public TypeMatcher(int[][][] iArr) {
        this.kind = 16;
    }

    public TypeMatcher(short[][][] sArr) {
        this.kind = 15;
    }

    public TypeMatcher(boolean[][][] zArr) {
        this.kind = 17;
    }

    @Override
    public final boolean test(Object obj) {
        // Read into a local once; kind is assigned only in the constructors.
        final int kind = this.kind;
        switch (kind) {
            case 0:
                return obj instanceof CtaVisibility;
            case 1:
                // Casts the input to RetryInfo and delegates the decision to RetryUtils.
                return RetryUtils.isRetryable((RetryInfo) obj);
            case 2:
                return obj instanceof LoadedMarker;
            case 3:
                // Passes every StatusEvent except those that are IdleStatus.
                return !((StatusEvent) obj instanceof IdleStatus);
            case 4:
                return !((SessionStatus) obj instanceof InactiveSession);
            case 5:
                return (Descriptor2) obj instanceof ActiveDescriptor;
            case 6:
                // Kinds 6 and 9 run the same non-empty list check.
                return !((List) obj).isEmpty();
            case 7:
                return obj instanceof TapEvent;
            case 8:
                return ((EmptyBase2) obj) instanceof PhotoCaptureConfig || ((EmptyBase2) obj) instanceof Box;
            case 9:
                return !((List) obj).isEmpty();
            case 10:
                return ((EventMessage) obj) instanceof EmptyTag || ((EventMessage) obj) instanceof TurnedOffState;
            case 11:
                return obj instanceof ResetEvent;
            case 12:
                // Reads the ActionSource held in a KeyedValue and passes when its tag equals
                // ActionTags.PRIMARY.
                return ObjectsUtil.equal(((ActionSource) ((KeyedValue) obj).value).getTag(), ActionTags.PRIMARY);
            case 13:
                return ((EventMessage) obj) instanceof Leaf || ((EventMessage) obj) instanceof TurnedOffState;
            case 14:
                return obj instanceof SessionEvent;
            case 15:
                return obj instanceof ShownEvent;
            case 16:
                // Passes when the scan result reports that either the list or the selection
                // changed.
                return ((CarouselUseCaseScanResult) obj).listChanged || ((CarouselUseCaseScanResult) obj).selectionChanged;
            case 17:
                return obj instanceof Request2;
            case 18:
                return obj instanceof Deactivated2;
            case 19:
                // Calls create on every test and compares the result with Notifications.INSTANCE.
                return ObjectsUtil.equal(((RendererProvider) obj).create(), Notifications.INSTANCE);
            default:
                // A kind without its own case, including 20, yields false.
                return false;
        }
    }
}
