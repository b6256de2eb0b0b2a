/*
 * Seven shared stateless functions that all return null, used as the empty seed of a FutureChain
 * (BYTE_INSTANCE for photo capture, DEFAULT_INSTANCE for recording start). Instances differ only
 * by mode, which the private constructor overloads set from the type of the null array passed.
 */
package unnamed;

import java.time.Duration;

/** Shared callables that complete with null; the mode tells the instances apart. */
public final class EmptyFutureFunction implements krw {


    public static final EmptyFutureFunction FLOAT_INSTANCE;
    public static final EmptyFutureFunction BOOLEAN_INSTANCE;
    public static final EmptyFutureFunction INT_INSTANCE;
    public static final EmptyFutureFunction SHORT_INSTANCE;
    public static final EmptyFutureFunction CHAR_INSTANCE;
    public static final EmptyFutureFunction BYTE_INSTANCE;
    public static final EmptyFutureFunction DEFAULT_INSTANCE;

    static {

        // Each cast selects a constructor: byte gives mode 1, char 2, short 3, int 4, boolean 5,
        // float 6, and the no-argument form 0.
        FLOAT_INSTANCE = new EmptyFutureFunction((float[]) null);
        BOOLEAN_INSTANCE = new EmptyFutureFunction((boolean[]) null);
        INT_INSTANCE = new EmptyFutureFunction((int[]) null);
        SHORT_INSTANCE = new EmptyFutureFunction((short[]) null);
        CHAR_INSTANCE = new EmptyFutureFunction((char[]) null);
        BYTE_INSTANCE = new EmptyFutureFunction((byte[]) null);
        DEFAULT_INSTANCE = new EmptyFutureFunction();
    }

    private EmptyFutureFunction() {
        this.mode = 0;
    }

    private EmptyFutureFunction(short[] ignoredShorts) {
        this.mode = 3;
    }

    private EmptyFutureFunction(char[] ignoredChars) {
        this.mode = 2;
    }

    private EmptyFutureFunction(byte[] ignoredBytes) {
        this.mode = 1;
    }

    private EmptyFutureFunction(float[] ignoredFloats) {
        this.mode = 6;
    }

    private EmptyFutureFunction(int[] ignoredInts) {
        this.mode = 4;
    }

    private EmptyFutureFunction(boolean[] ignoredBooleans) {
        this.mode = 5;
    }

    private final int mode;

    @Override
    public final Object a(ksd transformContext) {
        // Modes 4 and 5 read a Duration constant, which initializes its holder class on first use;
        // every mode returns null.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            case 4: {
                Duration unusedDuration = CaptureDataConverter2.TIMEOUT;
                break;
            }
            case 5: {
                Duration unusedDuration = CameraTimeouts.ONE_SECOND;
                return null;
            }
            default:
                return null;
        }
        return null;
    }
}
