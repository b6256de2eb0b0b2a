/*
 * One Function4 class that stands for twenty-one constant mappings. Each public constant is built
 * with a different constructor overload, the overload stores a variant number, and apply switches
 * on that number to return a fixed shared object. The result does not depend on the argument, so
 * each converter maps any input, null included, to the same value. The overloads differ only in
 * the array type of their parameter, which lets the static block choose one by casting null.
 */
package unnamed;

public final class ValueConverter<T, R> implements Function4 {
    public static final ValueConverter TO_EMPTY_SETTINGS;
    public static final ValueConverter TO_COMPLETED_SIGNAL;
    public static final ValueConverter TO_HIDDEN_STATE;
    public static final ValueConverter TO_TIMEOUT_SIGNAL;
    public static final ValueConverter ERROR_TO_FALSE;
    public static final ValueConverter TO_EMPTY_SINGLETON;
    public static final ValueConverter ERROR_TO_EMPTY_OBSERVABLE;
    public static final ValueConverter TO_CLICKED_EVENT;
    public static final ValueConverter TO_NO_OP_RESULT;
    public static final ValueConverter TO_DEFAULT_RESULT;
    public static final ValueConverter TO_NO_OP_TAG_2;
    public static final ValueConverter TO_IDLE_STATE;
    public static final ValueConverter TO_EMPTY_TASK;
    public static final ValueConverter TO_MAPPED_DEFAULT;
    public static final ValueConverter TO_EMPTY_COMPLETABLE;
    public static final ValueConverter TO_NO_OP_TAG;
    public static final ValueConverter TO_SINGLETON_HOLDER;
    public static final ValueConverter TO_NO_OP_SINGLETON;
    public static final ValueConverter TO_EMPTY_OBSERVABLE;
    public static final ValueConverter TO_DISPOSED_SENTINEL;
    public static final ValueConverter TO_NO_OP_SERIALIZER;
    // Selects which mapping this instance applies
    private int variant;

    static {
        // Each cast on null picks a constructor overload at compile time. A bare null would be
        // ambiguous among the single-array overloads, and a different cast picks a different
        // variant. For example, (char[]) null with (byte[]) null selects variant 20, which apply
        // sends to its default branch, giving EmptySettings.INSTANCE.
        TO_EMPTY_SETTINGS = new ValueConverter((char[]) null, (byte[]) null);
        TO_COMPLETED_SIGNAL = new ValueConverter((byte[]) null, (byte[]) null);
        TO_HIDDEN_STATE = new ValueConverter((float[][][]) null);
        TO_TIMEOUT_SIGNAL = new ValueConverter((boolean[][][]) null);
        ERROR_TO_FALSE = new ValueConverter((int[][][]) null);
        TO_EMPTY_SINGLETON = new ValueConverter((short[][][]) null);
        ERROR_TO_EMPTY_OBSERVABLE = new ValueConverter((char[][][]) null);
        TO_CLICKED_EVENT = new ValueConverter((byte[][][]) null);
        TO_NO_OP_RESULT = new ValueConverter((float[][]) null);
        TO_DEFAULT_RESULT = new ValueConverter((boolean[][]) null);
        TO_NO_OP_TAG_2 = new ValueConverter((int[][]) null);
        TO_IDLE_STATE = new ValueConverter((short[][]) null);
        TO_EMPTY_TASK = new ValueConverter((char[][]) null);
        TO_MAPPED_DEFAULT = new ValueConverter((byte[][]) null);
        TO_EMPTY_COMPLETABLE = new ValueConverter((float[]) null);
        TO_NO_OP_TAG = new ValueConverter((boolean[]) null);
        TO_SINGLETON_HOLDER = new ValueConverter((int[]) null);
        TO_NO_OP_SINGLETON = new ValueConverter((short[]) null);
        TO_EMPTY_OBSERVABLE = new ValueConverter((char[]) null);
        TO_DISPOSED_SENTINEL = new ValueConverter((byte[]) null);
        TO_NO_OP_SERIALIZER = new ValueConverter();
    }

    /**
     * Leaves variant at 0, the int default, which apply maps to NoOpSerializer.INSTANCE.
     */
    public ValueConverter() {
    }

    /**
     * Only the parameter type matters here: it fixes the variant number, and that number must have
     * a case in apply or the default branch is used.
     */
    public ValueConverter(byte[] marker) {
        this.variant = 1;
    }

    /**
     * The two-array forms supply the numbers above 18: byte[] with byte[] gives 19, and char[]
     * with byte[] gives 20.
     */
    public ValueConverter(byte[] marker, byte[] extra) {
        this.variant = 19;
    }

    public ValueConverter(char[] marker) {
        this.variant = 2;
    }

    public ValueConverter(char[] marker, byte[] extra) {
        this.variant = 20;
    }

    public ValueConverter(float[] marker) {
        this.variant = 6;
    }

    public ValueConverter(int[] marker) {
        this.variant = 4;
    }

    public ValueConverter(short[] marker) {
        this.variant = 3;
    }

    public ValueConverter(boolean[] marker) {
        this.variant = 5;
    }

    public ValueConverter(byte[][] marker) {
        this.variant = 7;
    }

    public ValueConverter(char[][] marker) {
        this.variant = 8;
    }

    public ValueConverter(float[][] marker) {
        this.variant = 12;
    }

    public ValueConverter(int[][] marker) {
        this.variant = 10;
    }

    public ValueConverter(short[][] marker) {
        this.variant = 9;
    }

    public ValueConverter(boolean[][] marker) {
        this.variant = 11;
    }

    public ValueConverter(byte[][][] marker) {
        this.variant = 13;
    }

    public ValueConverter(char[][][] marker) {
        this.variant = 14;
    }

    public ValueConverter(float[][][] marker) {
        this.variant = 18;
    }

    public ValueConverter(int[][][] marker) {
        this.variant = 16;
    }

    public ValueConverter(short[][][] marker) {
        this.variant = 15;
    }

    public ValueConverter(boolean[][][] marker) {
        this.variant = 17;
    }

    @Override
    public final Object apply(Object obj) {
        // Every case returns a shared constant without looking at obj. A new variant needs both a
        // constructor writing its number and a case here, since any number without a case, 20
        // among them, lands on the default.
        switch (this.variant) {
            case 0:
                return NoOpSerializer.INSTANCE;
            case 1:
                return DisposedSentinel.INSTANCE;
            case 2:
                return EmptyObservable.EMPTY;
            case 3:
                return NoOpSingleton3.INSTANCE;
            case 4:
                return SingletonHolder6.INSTANCE;
            case 5:
                return NoOpTag.INSTANCE;
            case 6:
                return EmptyCompletable.INSTANCE;
            case 7:
                return MappedDefault.INSTANCE;
            case 8:
                return EmptyTask.INSTANCE;
            case 9:
                return IdleState.INSTANCE;
            case 10:
                // Same NoOpTag.INSTANCE as case 5, so TO_NO_OP_TAG and TO_NO_OP_TAG_2 give
                // identical results.
                return NoOpTag.INSTANCE;
            case 11:
                return DefaultResult.INSTANCE;
            case 12:
                return NoOpResult.INSTANCE;
            case 13:
                return ClickedEvent.INSTANCE;
            case 14:
                // Same EmptyObservable.EMPTY as case 2, which TO_EMPTY_OBSERVABLE and
                // ERROR_TO_EMPTY_OBSERVABLE therefore share.
                return EmptyObservable.EMPTY;
            case 15:
                return EmptySingleton.INSTANCE;
            case 16:
                // Boxed false, returned by ERROR_TO_FALSE whatever input it receives.
                return Boolean.FALSE;
            case 17:
                return TimeoutSignal.INSTANCE;
            case 18:
                return HiddenState3.INSTANCE;
            case 19:
                return CompletedSignal.INSTANCE;
            default:
                return EmptySettings.INSTANCE;
        }
    }
}
