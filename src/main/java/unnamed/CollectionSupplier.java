/*
 * Produces a new object on each get call, its kind fixed by which private constructor built the
 * instance. The array argument is never read: only its static type picks the overload, which is
 * why the static block passes typed nulls. Most kinds yield an empty ArrayList or HashSet. The
 * others yield an exception object, a DebugFlags value, or the result of kez.k(), kfu.b() or
 * kfx.h().
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.function.Supplier;

/** Supplies a new value of the kind selected by the constructor overload. */
public final class CollectionSupplier implements Supplier
{
    public static final CollectionSupplier BOOLEAN_3D;
    public static final CollectionSupplier INT_3D;
    public static final CollectionSupplier SHORT_3D;
    public static final CollectionSupplier CHAR_3D;
    public static final CollectionSupplier BYTE_3D;
    public static final CollectionSupplier FLOAT_2D;
    public static final CollectionSupplier BOOLEAN_2D;
    public static final CollectionSupplier INT_2D;
    public static final CollectionSupplier SHORT_2D;
    public static final CollectionSupplier CHAR_2D;
    public static final CollectionSupplier BYTE_2D;
    public static final CollectionSupplier FLOAT_1D;
    public static final CollectionSupplier BOOLEAN_1D;
    public static final CollectionSupplier INT_1D;
    public static final CollectionSupplier SHORT_1D;
    public static final CollectionSupplier CHAR_1D;
    public static final CollectionSupplier BYTE_1D;
    public static final CollectionSupplier EMPTY;

    /**
     * Set only by the constructors: 0 for EMPTY and 1 to 17 for the array overloads.
     */
    private int kind = 0;
    private CollectionSupplier(final short []  x) {
        kind = 3;
    }

    private CollectionSupplier(final char []  x) {
        kind = 2;
    }

    private CollectionSupplier(final float []  x) {
        kind = 6;
    }

    private CollectionSupplier(final int []  x) {
        kind = 4;
    }

    private CollectionSupplier(final boolean []  x) {
        kind = 5;
    }

    private CollectionSupplier(final byte []  x) {
        kind = 1;
    }

    private CollectionSupplier(final float [] []  x) {
        kind = 12;
    }

    private CollectionSupplier(final int [] []  x) {
        kind = 10;
    }

    private CollectionSupplier(final boolean [] []  x) {
        kind = 11;
    }

    private CollectionSupplier(final short [] []  x) {
        kind = 9;
    }

    private CollectionSupplier(final char [] []  x) {
        kind = 8;
    }

    private CollectionSupplier(final byte [] []  x) {
        kind = 7;
    }

    private CollectionSupplier(final int [] [] []  x) {
        kind = 16;
    }

    private CollectionSupplier(final boolean [] [] []  x) {
        kind = 17;
    }

    private CollectionSupplier(final short [] [] []  x) {
        kind = 15;
    }

    private CollectionSupplier(final char [] [] []  x) {
        kind = 14;
    }

    private CollectionSupplier(final byte [] [] []  x) {
        kind = 13;
    }

    private CollectionSupplier() {
        kind = 0;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // EMPTY, BYTE_1D, CHAR_1D, INT_1D, BOOLEAN_1D, FLOAT_1D, BYTE_2D, CHAR_2D and SHORT_2D
            // each get a new ArrayList.
            case 0: return new ArrayList<>();
            case 1: return new ArrayList<>();
            case 2: return new ArrayList<>();
            // SHORT_1D returns, not throws, a new CameraException3 with a fixed message.
            case 3: return new CameraException3("Shots failed, but the future didn't.");
            case 4: return new ArrayList<>();
            case 5: return new ArrayList<>();
            case 6: return new ArrayList<>();
            case 7: return new ArrayList<>();
            case 8: return new ArrayList<>();
            case 9: return new ArrayList<>();
            // INT_2D, FLOAT_2D, BYTE_3D and CHAR_3D each get a new HashSet.
            case 10: return new HashSet<>();
            // BOOLEAN_2D builds DebugFlags: remote debugging is true only on userdebug or eng
            // builds, and options fall back to kip.a when unset.
            case 11: {
                final DebugFlagsBuilder builder = new DebugFlagsBuilder();
                builder.remoteDebuggingEnabled = "userdebug".equals(Build.TYPE) || "eng".equals(Build.TYPE);
                if (builder.options == null) {
                    builder.options = kip.a;
                }
                final String missing = builder.remoteDebuggingEnabled == null ? " isRemoteDebuggingEnabled" : "";
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                return new DebugFlags(builder.remoteDebuggingEnabled.booleanValue(), builder.options);
            }
            case 12: return new HashSet<>();
            case 13: return new HashSet<>();
            case 14: return new HashSet<>();
            // SHORT_3D, INT_3D and BOOLEAN_3D (kind 17, the default case) delegate to kez.k(),
            // kfu.b() and kfx.h() in that order.
            case 15: return kez.k();
            case 16: return kfu.b();
            default: return kfx.h();
        }
    }

    static {
        // Example: (boolean[][][]) null selects the kind 17 constructor, so BOOLEAN_3D.get() falls
        // through to the default case.
        BOOLEAN_3D = new CollectionSupplier((boolean[][][]) null);
        INT_3D = new CollectionSupplier((int[][][]) null);
        SHORT_3D = new CollectionSupplier((short[][][]) null);
        CHAR_3D = new CollectionSupplier((char[][][]) null);
        BYTE_3D = new CollectionSupplier((byte[][][]) null);
        FLOAT_2D = new CollectionSupplier((float[][]) null);
        BOOLEAN_2D = new CollectionSupplier((boolean[][]) null);
        INT_2D = new CollectionSupplier((int[][]) null);
        SHORT_2D = new CollectionSupplier((short[][]) null);
        CHAR_2D = new CollectionSupplier((char[][]) null);
        BYTE_2D = new CollectionSupplier((byte[][]) null);
        FLOAT_1D = new CollectionSupplier((float[]) null);
        BOOLEAN_1D = new CollectionSupplier((boolean[]) null);
        INT_1D = new CollectionSupplier((int[]) null);
        SHORT_1D = new CollectionSupplier((short[]) null);
        CHAR_1D = new CollectionSupplier((char[]) null);
        BYTE_1D = new CollectionSupplier((byte[]) null);
        EMPTY = new CollectionSupplier();
    }
}
