/*
 * Static helpers that throw on lost int narrowing, long addition overflow and out-of-range
 * indices, plus a null-tolerant equality test.
 */
package unnamed;

public class SafeMath {
    public static int toIntExact(long value) {
        // Narrowing changes the value exactly when it lies outside int range; for example,
        // 2147483648 becomes -2147483648 and throws.
        if ((int) value != value) {
            throw new ArithmeticException("Value cannot fit in an int: " + value);
        }
        return (int) value;
    }

    public static long addExact(long x, long y) {
        long r = x + y;
        // Overflow iff both arguments have the opposite sign of the result
        if (((x ^ r) & (y ^ r)) < 0) {
            throw new ArithmeticException("The calculation caused an overflow: " + x + " + " + y);
        }
        return r;
    }

    public static void checkIndex(IndexedSource source, int index, int from, int to) {
        // Both bounds are inclusive, so an index equal to from or to passes.
        if (index < from || index > to) {
            throw new IndexOutOfBoundsError(((ProtoSource) source).fieldType, Integer.valueOf(index), Integer.valueOf(from), Integer.valueOf(to));
        }
    }

    public static boolean equalsNullable(Object a, Object b) {
        // Two nulls are equal, and a single null is never equal to a non-null value.
        return a == b || (a != null && b != null && a.equals(b));
    }
}
