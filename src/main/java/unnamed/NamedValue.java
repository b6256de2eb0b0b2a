/*
 * Wraps a single string that serves as the name and defines equality; two instances are equal
 * exactly when ObjectsUtil.equal finds their values equal.
 */
package unnamed;

public final class NamedValue extends ContentUri implements Named {
   public final String value;

   public NamedValue(String value) {
      this.value = value;
   }

   @Override
   public final String name() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NamedValue) {
            NamedValue that = (NamedValue) other;
            if (ObjectsUtil.equal(this.value, that.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash uses only value, matching equals, so equal instances get equal hashes.
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("");
      builder.append(this.value);
      builder.append(')');
      return builder.toString();
   }
}
