/*
 * Packs i above the low three bits and ORs in i2; for example, makeTag(2, 1) gives 16 | 1 = 17.
 */
package unnamed;

public class WireFormat {
  public static int makeTag(int i, int i2) {
    return i2 | (i << 3);
  }
}
