/*
 * Storage kinds with fixed numeric codes from 0 to 3. toString prints the code rather than the
 * constant name, so string formatting shows digits.
 */
package unnamed;

public enum StorageType implements CodedEnum {
   UNKNOWN(0),
   INTERNAL(1),
   SD_CARD(2),
   USB(3);

   private final int number;

   private StorageType(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }

   @Override
   public final String toString() {
      return Integer.toString(this.number);
   }
}
