/*
 * Converts typed header values to bytes and back through a StringConverter, with the converter's
 * text encoded in HeaderCharsets.DEFAULT. Names ending in "-bin" are refused.
 */
package unnamed;

public final class BinaryHeaderKey<T> extends HeaderKey<T> {
   public final StringConverter<T> marshaller;

   public BinaryHeaderKey(String name, StringConverter<T> marshaller) {
      super(name, false);
      boolean notBinary;
      if (!name.endsWith("-bin")) {
         notBinary = true;
      } else {
         notBinary = false;
      }

      // notBinary is true only for names that do not end in "-bin". "x-count" passes this check
      // and "x-count-bin" fails it.
      Checks.checkArgument(notBinary, "ASCII header is named %s.  Only binary headers may end with %s", name, "-bin");
      Checks.checkNotNull(marshaller, "marshaller");
      this.marshaller = marshaller;
   }

   @Override
   public final byte[] encode(T value) {
      return this.marshaller.format(value).getBytes(HeaderCharsets.DEFAULT);
   }

   @Override
   public final T decode(byte[] bytes) {
      return this.marshaller.parse(new String(bytes, HeaderCharsets.DEFAULT));
   }
}
