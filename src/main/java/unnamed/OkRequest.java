/*
 * Copies a request's url, method, built headers, body and tag from a builder into final fields.
 * cacheControl is the only non-final field, and it is volatile.
 */
package unnamed;

public final class OkRequest {
   public volatile CacheDirectives cacheControl;
   public final ParsedUrl url;
   public final String method;
   public final StringPairTable headers;
   public final TimedSource body;
   public final Object tag;

   public OkRequest(RequestBuilder builder) {
      this.url = builder.url;
      this.method = builder.method;
      this.headers = builder.headers.build();
      this.body = builder.body;
      Object builderTag = builder.tag;
      Object resolvedTag = builderTag;
      // A missing tag defaults to the request itself, so tag is never null.
      if (builderTag == null) {
         resolvedTag = this;
      }

      this.tag = resolvedTag;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder("Request{method=")).append(this.method).append(", url=").append(this.url).append(", tag=");
      Object tag = this.tag;
      Object shownTag = tag;
      // A self-referencing tag prints as null. Otherwise appending it would call this toString
      // again and recurse without end.
      if (tag == this) {
         shownTag = null;
      }

      builder = builder.append(shownTag);
      builder.append('}');
      return builder.toString();
   }
}
