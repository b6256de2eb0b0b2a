/*
 * Value object wrapping an ActionId. Equality, hashing and the Unlock(lensId=...) text all depend
 * on lensId alone.
 */
package unnamed;

public final class UnlockLens extends MapBuilders {
   public final ActionId lensId;

   public UnlockLens(ActionId lensId) {
      this.lensId = lensId;
   }

   @Override public boolean equals(Object o) {
      // The same reference is equal at once; otherwise only another UnlockLens with an equal
      // lensId matches.
      if (this != o) {
         if (o instanceof UnlockLens) {
            UnlockLens other = (UnlockLens)o;
            if (Equality2.equal(this.lensId, other.lensId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override public int hashCode() {
      ActionId id = this.lensId;
      int hash;
      // A null lensId hashes to 0, so instances that are equal always share a hash.
      if (id != null) {
         hash = id.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Unlock(lensId=");
      builder.append(this.lensId);
      builder.append(")");
      return builder.toString();
   }
}
