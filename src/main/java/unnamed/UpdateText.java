/*
 * Carries one text-edit event: the text, a start and an end position, and the done and
 * shouldNotify flags. Equality is by value: equals compares the text through ObjectsUtil.equal and
 * the other four fields directly. hashCode folds in the same five fields, so equal events hash
 * alike.
 */
package unnamed;

public final class UpdateText extends TextEditEvent {
   public final String text;
   public final int start;
   public final int end;
   public final boolean done;
   public final boolean shouldNotify;

   public UpdateText(String text, int start, int end, boolean done, boolean shouldNotify) {
      this.text = text;
      this.start = start;
      this.end = end;
      this.done = done;
      this.shouldNotify = shouldNotify;
   }

   @Override
   public final boolean equals(Object obj) {
      // The same reference is equal at once; otherwise the other object must be an UpdateText and
      // all five fields must match.
      if (this != obj) {
         if (!(obj instanceof UpdateText)) {
            return false;
         } else {
            UpdateText other = (UpdateText)obj;
            if (!ObjectsUtil.equal(this.text, other.text)
               || this.start != other.start
               || this.end != other.end
               || this.done != other.done
               || this.shouldNotify != other.shouldNotify) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Null text hashes as 0, and each later field is folded in with multiplier 31. Example: null
      // text, start 2, end 5 and both flags false give 2, then 67, then 2077, then 64387.
      int result = this.text != null ? this.text.hashCode() : 0;
      result = result * 31 + this.start;
      result = result * 31 + this.end;
      result = result * 31 + (this.done ? 1 : 0);
      return result * 31 + (this.shouldNotify ? 1 : 0);
   }

   @Override
   public final String toString() {
      return "UpdateText(text="
         + this.text
         + ", start="
         + this.start
         + ", end="
         + this.end
         + ", done="
         + this.done
         + ", shouldNotify="
         + this.shouldNotify
         + ")";
   }
}
