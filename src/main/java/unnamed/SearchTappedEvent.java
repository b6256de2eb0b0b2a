/*
 * Value key holding one Boolean, the search button's active state, which getEnabled exposes.
 */
package unnamed;

final class SearchTappedEvent extends ModeEnabledKey {
   private final Boolean value;

   public SearchTappedEvent(Boolean value) {
      this.value = value;
   }

   @Override
   public final Boolean getEnabled() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality is by value against any ModeEnabledKey, not only this class, so any two keys
      // holding true are equal.
      boolean equal = false;
      if(other == this) {
         equal = true;
      } else if(other instanceof ModeEnabledKey) {
         ModeEnabledKey key = (ModeEnabledKey)other;
         if(this.value.equals(key.getEnabled())) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // For true, 1231 ^ 1000003 gives 1001100; for false, 1237 ^ 1000003 gives 1001110.
      return this.value.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      String text = String.valueOf(this.value);
      // Renders, for example, SearchTappedEvent{buttonActive=true}.
      return (new StringBuilder(32 + String.valueOf(text).length())).append("SearchTappedEvent{buttonActive=").append(text).append("}").toString();
   }
}
