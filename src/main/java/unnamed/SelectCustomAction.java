package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SelectCustomAction extends PlaceholderSubclass {
   public final LensSource actionId;
   public final Tag tag;

   public SelectCustomAction(LensSource actionId, Tag tag) {
      this.actionId = actionId;
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SelectCustomAction) {
            SelectCustomAction action = (SelectCustomAction)other;
            if(Intrinsics.areEqual(this.actionId, action.actionId) && Intrinsics.areEqual(this.tag, action.tag)) {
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
      LensSource actionId = this.actionId;
      int result;
      if(actionId != null) {
         result = actionId.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      Tag tag = this.tag;
      int tagHash;
      if(tag != null) {
         tagHash = tag.hashCode();
      } else {
         tagHash = 0;
      }

      return result + tagHash;
   }

   @Override
   public final String toString() {
      return "SelectCustomAction(actionId=" + this.actionId + ", tag=" + this.tag + ")";
   }
}
