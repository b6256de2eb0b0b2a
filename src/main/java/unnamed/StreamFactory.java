package unnamed;

/**
 * Transport that opens a stream for a given method, headers and call options.
 */
public interface StreamFactory extends TransportBase {

  RenderEventListener newStream(
      CacheEntryCodec<?, ?> method, Headers responseMarshaller, CallOptions respHeaders);
}
