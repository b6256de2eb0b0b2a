/*
 * Validated, lower-cased header key name that subclasses pair with encode and decode for values.
 * The constructor checks every character against TOKEN_CHARS and stores the name and its bytes.
 * The of factories give a BinaryHeaderKey for a StringConverter or an anonymous key over a
 * Marshaller2, and keys are equal when runtime class and name match.
 */
package unnamed;

import java.util.BitSet;
import java.util.Locale;

public abstract class HeaderKey<T> {
   public static final BitSet TOKEN_CHARS;
   public final String name;
   public final byte[] nameBytes;

   static {
      // Allowed characters are '-', '_', '.', the digits and the lowercase letters 'a' to 'z';
      // uppercase needs no entry because names are lower-cased before the check.
      BitSet chars = new BitSet(127);
      chars.set(45);
      chars.set(95);
      chars.set(46);

      int c;
      for(c = 48; c <= 57; ++c) {
         chars.set(c);
      }

      for(c = 97; c <= 122; ++c) {
         chars.set(c);
      }

      TOKEN_CHARS = chars;
   }

   public HeaderKey(String name, boolean allowLeadingColon) {
      // Lower-casing with Locale.ROOT comes first, so "Content-Type" passes as "content-type",
      // while "x y" fails on the space.
      String lowerName = name.toLowerCase(Locale.ROOT);
      Checks.checkNotNull(lowerName, "name");
      Checks.checkArgument(!lowerName.isEmpty(), "token must have at least 1 tchar");

      for (int i = 0; i < lowerName.length(); i++) {
         char c = lowerName.charAt(i);
         if (allowLeadingColon && c == ':') {
            // A colon is skipped only in the first position
            if (i == 0) {
               continue;
            }
         }

         // A colon after index 0, as in "a:b", reaches this check and fails, as does any colon
         // when allowLeadingColon is false.
         if (!TOKEN_CHARS.get(c)) {
            throw new IllegalArgumentException(StringFormats.lenientFormat("Invalid character '%s' in key name '%s'", Character.valueOf(c), lowerName));
         }
      }

      this.name = lowerName;
      this.nameBytes = this.name.getBytes(HeaderCharsets.DEFAULT);
   }

   public static <T> HeaderKey<T> of(String name, StringConverter<T> converter) {
      return new BinaryHeaderKey<>(name, converter);
   }

   /** A key of binary values: its name ends in "-bin", and the marshaller gives the value's bytes. */
   public static <T> HeaderKey<T> of(String name, Marshaller2<T> marshaller) {
      // The suffix is checked on the name as passed, before lower-casing, so "x-BIN" is rejected;
      // these keys never allow a leading colon.
      Checks.checkArgument(name.endsWith("-bin"), "Binary header is named %s. It must end with %s", name, "-bin");
      return new HeaderKey<T>(name, false) {
         @Override
         public T decode(byte[] bytes) {
            return marshaller.parse(bytes);
         }

         @Override
         public byte[] encode(T value) {
            return marshaller.serialize(value);
         }
      };
   }

   public abstract T decode(byte[] bytes);

   public abstract byte[] encode(T value);

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      // Runtime classes must match, so a BinaryHeaderKey and a marshaller-based key of the same
      // name differ; hashCode uses the name alone, consistent with this.
      if (other != null && this.getClass() == other.getClass()) {
         HeaderKey<?> key = (HeaderKey<?>) other;
         return this.name.equals(key.name);
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      return "Key{name='" + this.name + "'}";
   }
}
