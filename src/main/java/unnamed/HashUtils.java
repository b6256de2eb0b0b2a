/*
 * Spreads hash codes with a multiply, rotate, multiply sequence and rounds table sizes to powers
 * of two.
 */
package unnamed;

public class HashUtils {
   public static int smearHash(int hashCode) {
      // Each product is truncated to int, so overflow wraps. The rotate left by 15 moves high bits
      // down into the low bits.
      return (int)((long)Integer.rotateLeft((int)((long)hashCode * -862048943L), 15) * 461845907L);
   }

   public static int hashOf(Object o) {
      // A null object hashes as if its hashCode were 0.
      return smearHash(o == null ? 0 : o.hashCode());
   }

   public static int chooseTableSize(int expectedSize) {
      int tableSize = Math.max(expectedSize, 2);
      int highestOneBit = Integer.highestOneBit(tableSize);
      // Rounds up to a power of two: 5 becomes 8, 8 stays 8, and anything under 2 becomes 2. If
      // doubling overflows to a negative number, the size is capped at 2^30.
      if (tableSize > (int)(double)highestOneBit) {
         int doubled = highestOneBit << 1;
         if (doubled > 0) {
            tableSize = doubled;
         } else {
            tableSize = 1073741824;
         }

         return tableSize;
      } else {
         return highestOneBit;
      }
   }
}
