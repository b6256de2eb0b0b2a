package unnamed;

/**
 * Shorter-named aliases for the two keys declared on ResponseSource.
 */
public final class HeaderKeys {
   public static final HeaderKey<String> textHeaderKey;
   public static final HeaderKey<ResponseSource> enumHeaderKey;

   static {
      textHeaderKey = ResponseSource.TEXT_KEY;
      enumHeaderKey = ResponseSource.SOURCE_KEY;
   }
}
