/*
 * Holds shared header keys plus a factory for text keys whose values pass through a
 * StringConverter.
 */
package unnamed;

public final class HeaderKeys {
   public static final HeaderKey<String> textHeaderKey;
   public static final HeaderKey<ResponseSource> enumHeaderKey;

   static {
      textHeaderKey = ResponseSource.TEXT_KEY;
      enumHeaderKey = ResponseSource.SOURCE_KEY;
   }

   /** A text key whose name may begin with ':', as HTTP/2's pseudo-headers (":status") do. */
   public static <T> HeaderKey<T> of(String name, StringConverter<T> converter) {
      // The true flag is where this differs from BinaryHeaderKey's false. Encoding and decoding
      // otherwise match it, as text in HeaderCharsets.DEFAULT.
      return new HeaderKey<T>(name, true) {
         @Override
         public T decode(byte[] bytes) {
            return converter.parse(new String(bytes, HeaderCharsets.DEFAULT));
         }

         @Override
         public byte[] encode(T value) {
            return converter.format(value).getBytes(HeaderCharsets.DEFAULT);
         }
      };
   }
}
