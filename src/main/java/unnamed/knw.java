package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Helpers for int values and arrays: f clamps a value into a range, e lists an array. */
public final class knw {
    private knw() {
    }

    /** value kept within [min, max]; min must not be above max. */
    public static int f(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("min (" + min + ") must be less than or equal to max (" + max + ")");
        }
        return Math.min(Math.max(value, min), max);
    }

    public static List<Integer> e(int[] values) {
        List<Integer> list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
