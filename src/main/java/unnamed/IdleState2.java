/*
 * Idle-state value identified only by a string tag, which defaults to "Anonymous". Equality and
 * hashing are both derived from that tag.
 */
package unnamed;

public final class IdleState2 extends BaseDialog {
   public final String tag;

   public IdleState2() {
      this("Anonymous");
   }

   public IdleState2(String tag) {
      super();
      this.tag = tag;
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      boolean result;
      if(o instanceof IdleState2) {
         IdleState2 other = (IdleState2)o;
         if(ObjectsUtil.areEqual(this.tag, other.tag)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   public int hashCode() {
      // Requires a non-null tag; a null tag throws NullPointerException here.
      return this.tag.hashCode();
   }

   public String toString() {
      return "Idle(tag=" + this.tag + ")";
   }
}
