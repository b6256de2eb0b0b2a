/*
 * Immutable event recording a lens id and its load time. Both fields take part in equals and
 * hashCode.
 */
package unnamed;

public final class LensLoadedEvent extends AbstractEvent {
   public final String lensId;
   public final long loadTime;

   public LensLoadedEvent(String lensId, long loadTime) {
      this.lensId = lensId;
      this.loadTime = loadTime;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         if (obj instanceof LensLoadedEvent) {
            LensLoadedEvent other = (LensLoadedEvent)obj;
            if (ObjectsUtil.areEqual(this.lensId, other.lensId) && this.loadTime == other.loadTime) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      String lensId = this.lensId;
      // A null id contributes 0.
      int result = 0;
      if (lensId != null) {
         result = lensId.hashCode();
      }

      result *= 31;
      long loadTime = this.loadTime;
      // The long is folded by XORing its high and low halves. For example, loadTime 2^32 + 5 gives
      // 1 XOR 5 = 4.
      return result + (int)(loadTime ^ loadTime >>> 32);
   }

   @Override
   public final String toString() {
      return "OnLensLoaded(lensId=" + this.lensId + ", loadTime=" + this.loadTime + ")";
   }
}
