/*
 * Message value tied to one lens source, with a fixed string resource id, no attachments and the
 * shared unknown file reference. Equality and the hash vary only with the lens source, since the
 * string id is the same for every instance.
 */
package unnamed;

import java.util.List;

public final class LensMessage2 extends LensMessageBase {
   public final LensSource lensRef;
   public final int stringId;

   public LensMessage2(LensSource lensRef) {
      this.lensRef = lensRef;
      this.stringId = 2131951827;
   }

   @Override
   public final LensSource getLensSource() {
      return this.lensRef;
   }

   @Override
   public final List<Attachment> getAttachments() {
      return EmptyLists.EMPTY;
   }

   @Override
   public final FileRef getFileRef() {
      return UnknownValueSingleton.INSTANCE;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LensMessage2) {
            LensMessage2 message = (LensMessage2)other;
            if(ObjectsUtil.equal(this.lensRef, message.lensRef)) {
               int otherStringId = message.stringId;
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
      // lensRef must be non-null here; the constant id is added using the usual 31 multiplier.
      return this.lensRef.hashCode() * 31 + 2131951827;
   }

   @Override
   public final String toString() {
      return "Message(lensId=" + this.lensRef + ", stringId=2131951827)";
   }
}
