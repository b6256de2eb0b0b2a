/*
 * Immutable value record describing a lens exception by name, reason, current lens id and upcoming
 * lens id, with equality, hashing and text all built from these four fields.
 */
package unnamed;

public final class LensExceptionInfo {
   public final String exceptionName;
   public final String exceptionReason;
   public final String lensId;
   public final String upcomingLensId;

   public LensExceptionInfo(String exceptionName, String exceptionReason, String lensId, String upcomingLensId) {
      this.exceptionName = exceptionName;
      this.exceptionReason = exceptionReason;
      this.lensId = lensId;
      this.upcomingLensId = upcomingLensId;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LensExceptionInfo) {
            LensExceptionInfo info = (LensExceptionInfo)other;
            // Two infos are equal only when all four fields match pairwise through
            // ObjectsUtil.equal.
            if (ObjectsUtil.equal(this.exceptionName, info.exceptionName) && ObjectsUtil.equal(this.exceptionReason, info.exceptionReason) && ObjectsUtil.equal(this.lensId, info.lensId) && ObjectsUtil.equal(this.upcomingLensId, info.upcomingLensId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      String name = this.exceptionName;
      // A null field adds 0, so an info whose four fields are all null hashes to 0.
      int result = (name != null ? name.hashCode() : 0) * 31;
      String reason = this.exceptionReason;
      result = (result + (reason != null ? reason.hashCode() : 0)) * 31;
      String id = this.lensId;
      result = (result + (id != null ? id.hashCode() : 0)) * 31;
      String upcomingId = this.upcomingLensId;
      // The result is ((h1*31 + h2)*31 + h3)*31 + h4 in field order; field hashes 1, 2, 3 and 4
      // give ((31+2)*31+3)*31+4 = 31810.
      return result + (upcomingId != null ? upcomingId.hashCode() : 0);
   }

   public final String toString() {
      String name = this.exceptionName;
      String reason = this.exceptionReason;
      String id = this.lensId;
      String upcomingId = this.upcomingLensId;
      // StringBuilder.append writes a null field as the text null.
      StringBuilder builder = (new StringBuilder("LensExceptionInfo(exceptionName=")).append(name).append(", exceptionReason=").append(reason).append(", lensId=").append(id).append(", upcomingLensId=");
      return builder.append(upcomingId).append(")").toString();
   }
}
