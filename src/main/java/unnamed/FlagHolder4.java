/*
 * Holds an int bit set of flags. hasFlags is true only when every bit of the mask is set, and the
 * named checks each test one bit, one of them the sign bit.
 */
package unnamed;

public class FlagHolder4 {
   public int flags;

   public void reset() {
      this.flags = 0;
   }

   public final void addFlags(int mask) {
      this.flags = mask | this.flags;
   }

   public final boolean hasFlags(int mask) {
      return (this.flags & mask) == mask;
   }

   public final boolean hasExtendedFlag() {
      return this.hasFlags(268435456);
   }

   public final boolean hasSyncFlag() {
      return this.hasFlags(Integer.MIN_VALUE);
   }

   public final boolean hasKeyFlag() {
      return this.hasFlags(4);
   }
}
