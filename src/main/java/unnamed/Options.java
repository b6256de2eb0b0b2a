/*
 * Map of typed keys to values, with one shared EMPTY instance that seeds every builder. Equality
 * compares entry by entry, and the hash sums per-entry hashes, so the result never depends on the
 * map's iteration order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class Options {
   private static final boolean assertionsOff;
   public static final Options EMPTY;
   public final Map<Key<?>, Object> values;

   static {
      assertionsOff = true;
      EMPTY = new Options(Collections.<Key<?>, Object>emptyMap());
   }

   public Options(Map<Key<?>, Object> values) {
      if(!assertionsOff && values == null) {
         throw new AssertionError();
      } else {
         this.values = values;
      }
   }

   public static OptionsBuilder builder() {
      return new OptionsBuilder(EMPTY);
   }

   @Override
   public final boolean equals(Object anObject) {
      if(this == anObject) {
         return true;
      } else if(anObject != null && anObject.getClass() == Options.class) {
         Options other = (Options)anObject;
         // Equal sizes, plus every key being present with an equal value in the other map, means
         // both hold the same entries; containsKey also tells a missing key apart from one mapped
         // to null.
         if(this.values.size() != other.values.size()) {
            return false;
         } else {
            for(Map.Entry<Key<?>, Object> entry : this.values.entrySet()) {
               if(!other.values.containsKey(entry.getKey())) {
                  return false;
               }
               if(!Equality.equal(entry.getValue(), other.values.get(entry.getKey()))) {
                  return false;
               }
            }

            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = 0;

      for(Map.Entry<Key<?>, Object> entry : this.values.entrySet()) {
         // A sum rather than a 31-fold keeps the hash independent of order; each entry adds
         // Arrays.hashCode of key and value, which is 31*(31+keyHash)+valueHash.
         result += Arrays.hashCode(new Object[]{entry.getKey(), entry.getValue()});
      }

      return result;
   }

   @Override
   public final String toString() {
      return this.values.toString();
   }
}
