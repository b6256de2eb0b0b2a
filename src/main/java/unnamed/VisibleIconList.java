/*
 * Value object for a list of icons and a size, compared, hashed and printed by both fields.
 */
package unnamed;

import java.util.List;

public final class VisibleIconList extends UriParser {
   public final List<Named> icons;
   public final int size;

   public VisibleIconList(List<? extends Named> icons, int size) {
      // The list reference is kept as given, not copied, so later changes to that list change
      // equals and hashCode.
      this.icons = (List<Named>) icons;
      this.size = size;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VisibleIconList) {
            VisibleIconList list = (VisibleIconList) other;
            if (ObjectsUtil.equal(this.icons, list.icons) && this.size == list.size) {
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
      // Example: an empty list hashes to 1, so size 3 gives 1 * 31 + 3 = 34.
      return this.icons.hashCode() * 31 + this.size;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Visible(collectionIcons=");
      builder.append(this.icons);
      builder.append(", collectionSize=");
      builder.append(this.size);
      builder.append(")");
      return builder.toString();
   }
}
