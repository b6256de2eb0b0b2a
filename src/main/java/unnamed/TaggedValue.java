/*
 * Value type that pairs a LensSource with a string tag. Equality compares both fields null-safely
 * through ObjectsUtil, and hashing combines their hashes.
 */
package unnamed;

public final class TaggedValue extends BaseDialog {
   public final LensSource value;
   public final String tag;

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof TaggedValue)) {
         return false;
      } else if (!ObjectsUtil.equal(this.value, ((TaggedValue)obj).value)) {
         return false;
      } else {
         return ObjectsUtil.equal(this.tag, ((TaggedValue)obj).tag);
      }
   }

   @Override
   public final int hashCode() {
      LensSource value = this.value;
      int valueHash;
      // A null value hashes as 0, so a null value with tag t hashes to t.hashCode().
      if (value != null) {
         valueHash = value.hashCode();
      } else {
         valueHash = 0;
      }

      // Multiplying by 31 makes the hash depend on field order, so swapped hash contributions do
      // not collide.
      return valueHash * 31 + this.tag.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append(this.value).append(", tag=").append(this.tag).append(")").toString();
   }

   public TaggedValue(LensSource value, String tag) {
      this.value = value;
      this.tag = tag;
   }
}
