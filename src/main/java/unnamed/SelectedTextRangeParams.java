/*
 * Value pair of start and end offsets, bound to the JSON keys start and end, with equality and
 * hashing over both fields.
 */
package unnamed;

public final class SelectedTextRangeParams {
   @JsonKey(
      value = "end"
   )
   public final int end;
   @JsonKey(
      value = "start"
   )
   public final int start;

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof SelectedTextRangeParams)) {
         return false;
      } else if (this.start != ((SelectedTextRangeParams)obj).start) {
         return false;
      } else {
         return this.end == ((SelectedTextRangeParams)obj).end;
      }
   }

   @Override
   public final int hashCode() {
      // For example, start 2 and end 5 hash to 2 * 31 + 5 = 67.
      return this.start * 31 + this.end;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.append("JsonSelectedTextRangeParams(start=").append(this.start).append(", end=").append(this.end).append(")").toString();
   }

   /**
    * Nothing relates start to end, so either order is accepted.
    */
   public SelectedTextRangeParams(int start, int end) {
      this.start = start;
      this.end = end;
   }
}
