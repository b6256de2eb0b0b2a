/*
 * Value object pairing an action identifier with a carousel source, with equality, hash code and
 * string form built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SelectCustomAction extends PlaceholderSubclass {
   public final LensSource actionId;
   public final CarouselSource source;

   public SelectCustomAction(LensSource actionId, CarouselSource source) {
      this.actionId = actionId;
      this.source = source;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; any other class, null included, is unequal; otherwise
      // both fields are compared with the null-safe Intrinsics.areEqual.
      if(this != other) {
         if(other instanceof SelectCustomAction) {
            SelectCustomAction action = (SelectCustomAction)other;
            if(Intrinsics.areEqual(this.actionId, action.actionId) && Intrinsics.areEqual(this.source, action.source)) {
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
      // 31-based combination in which a null field counts as 0. Example: hashes 2 and 5 give 2 *
      // 31 + 5 = 67; both null give 0.
      LensSource actionId = this.actionId;
      int result;
      if(actionId != null) {
         result = actionId.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      CarouselSource source = this.source;
      int tagHash;
      if(source != null) {
         tagHash = source.hashCode();
      } else {
         tagHash = 0;
      }

      return result + tagHash;
   }

   @Override
   public final String toString() {
      return "SelectCustomAction(actionId=" + this.actionId + ", source=" + this.source + ")";
   }
}
