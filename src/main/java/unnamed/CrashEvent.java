/*
 * Immutable value event carrying a lens id and an upcoming lens id, either of which may be null;
 * equality and hashing compare both fields null-safely, and toString labels it
 * PossibleNativeCrash.
 */
package unnamed;

public final class CrashEvent extends AbstractEvent {
   public final String lensId;
   public final String upcomingLensId;

   public CrashEvent(String lensId, String upcomingLensId) {
      this.lensId = lensId;
      this.upcomingLensId = upcomingLensId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CrashEvent) {
            CrashEvent otherEvent = (CrashEvent)other;
            return ObjectsUtil.equal(this.lensId, otherEvent.lensId) && ObjectsUtil.equal(this.upcomingLensId, otherEvent.upcomingLensId);
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as 31 * hash(lensId) + hash(upcomingLensId), counting a null as 0,
      // so events equal under equals hash alike.
      String value = this.lensId;
      int hashCode = (value != null ? value.hashCode() : 0) * 31;
      value = this.upcomingLensId;
      return hashCode + (value != null ? value.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "PossibleNativeCrash(lensId=" + this.lensId + ", upcomingLensId=" + this.upcomingLensId + ")";
   }
}
