/*
 * Folds a long to an int by XORing its high and low 32 bits.
 */
package unnamed;

public class LongHasher {
   public static int hash(long value) {
      return (int)(value ^ value >>> 32);
   }
}
