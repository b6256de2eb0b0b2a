/*
 * Hashes a double by XORing the high and low 32 bits of its raw bit pattern.
 */
package unnamed;

public class Doubles {
    public static int hashDouble(double value) {
        long value2 = Double.doubleToLongBits(value);
        return (int) (value2 ^ (value2 >>> 32));
    }
}
