/*
 * Defines string header keys, all built with the same ASCII string marshaller: an attachment
 * header, an OAuth client id, SC-LCA-1, Accept-Language and Cache-Control. It also holds one
 * shared Headers instance. All of these are created once, when the class loads.
 */
package unnamed;

public final class HeaderKeys2 {
   public static final HeaderKey<String> attachmentHeader;
   public static final HeaderKey<String> clientIdHeader;
   public static final HeaderKey<String> lcaHeader;
   public static final HeaderKey<String> languageHeader;
   public static final HeaderKey<String> cacheControlHeader;
   public static final Headers headerSerializer;

   static {
      StringConverter<String> converter = Headers.ASCII_STRING_MARSHALLER;
      attachmentHeader = HeaderKey.of("x-snapchat-att", converter);
      clientIdHeader = HeaderKey.of("X-Snap-SDK-OAuth-Client-Id", converter);
      lcaHeader = HeaderKey.of("SC-LCA-1", converter);
      languageHeader = HeaderKey.of("Accept-Language", converter);
      cacheControlHeader = HeaderKey.of("Cache-Control", converter);
      headerSerializer = new Headers();
   }
}
