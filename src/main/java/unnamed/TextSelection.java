/*
 * Value type holding a start and end position, with field-based equality, hashing and a readable
 * string.
 */
package unnamed;

public final class TextSelection extends KeyboardEvent {
   public final int start;
   public final int end;

   public TextSelection(int start, int end) {
      this.start = start;
      this.end = end;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TextSelection) {
            TextSelection selection = (TextSelection)other;
            return this.start == selection.start && this.end == selection.end;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // (1,2) hashes to 33, and so does (0,33). Equal selections always share a hash, but equal
      // hashes do not imply equal selections.
      return this.start * 31 + this.end;
   }

   public String toString() {
      return "TextSelected(start=" + this.start + ", end=" + this.end + ")";
   }
}
