/*
 * Lookup table mapping each RoundingMode ordinal to a dense case number for switch statements over
 * RoundingMode, built once when the class loads.
 */
package unnamed;

import java.math.RoundingMode;

public final class RoundingModeOrdinals {
    public static final int[] $SwitchMap$java$math$RoundingMode;

    static {
        // Sized from the runtime's RoundingMode.values(), so the table has a slot for every
        // constant present at run time.
        int[] iArr = new int[RoundingMode.values().length];
        $SwitchMap$java$math$RoundingMode = iArr;
        // Each assignment sits in its own try, so a constant missing from the runtime's enum
        // raises NoSuchFieldError for that entry only and the others are still filled; e.g.
        // UNNECESSARY maps to 1 and HALF_EVEN to 8.
        try {
            iArr[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
