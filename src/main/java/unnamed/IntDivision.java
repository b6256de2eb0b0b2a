/*
 * Divides two ints and rounds the result by a RoundingMode instead of only truncating.
 */
package unnamed;

import java.math.RoundingMode;

public class IntDivision {
    public static int divideRounding(int p, int q, RoundingMode roundingMode) {
        // A null mode throws NullPointerException here, before any division.
        roundingMode.getClass();
        if (q == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java division truncates toward zero; the modes below decide whether to step one unit
        // away from zero.
        int quotient = p / q;
        int remainder = p - (q * quotient);
        if (remainder == 0) {
            return quotient;
        }
        // sign of the exact quotient: -1 or 1
        int signum = ((p ^ q) >> 31) | 1;
        switch (roundingMode) {
            // Reaching this switch means the remainder is nonzero, so UNNECESSARY always throws.
            case UNNECESSARY:
                if (remainder != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return quotient;
            case DOWN:
                return quotient;
            case FLOOR:
                if (signum < 0) {
                    break;
                } else {
                    return quotient;
                }
            case UP:
                break;
            case CEILING:
                if (signum <= 0) {
                    return quotient;
                }
                break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                // Compares the remainder with the distance to the next multiple. For 7 / 2,
                // quotient 3 and remainder 1 give a tie, so HALF_DOWN keeps 3, HALF_UP gives 4,
                // and HALF_EVEN gives 4 because 3 is odd.
                int abs = Math.abs(remainder);
                int comparison = abs - (Math.abs(q) - abs);
                if (comparison == 0) {
                    return (roundingMode != RoundingMode.HALF_UP && (quotient & 1 & (roundingMode != RoundingMode.HALF_EVEN ? 0 : 1)) == 0) ? quotient : quotient + signum;
                }
                if (comparison <= 0) {
                    return quotient;
                }
                break;
            default:
                throw new AssertionError();
        }
        return quotient + signum;
    }
}
