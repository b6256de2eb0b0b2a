/*
 * Lookup array with one slot per SupportedValues.getValues() entry; slot 1 holds 1, slot 0 holds
 * 2, all others stay 0.
 */
package unnamed;

public final class OrientationTable {
   public static final int[] mapping = new int[SupportedValues.getValues().length];

   static {
      OrientationTable.mapping[1] = 1;
      OrientationTable.mapping[0] = 2;
   }
}
