package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * What a call is: its full method name ("service/method"), its type and the marshallers of its
 * request and response. Built by a {@link MethodBuilder}.
 */
public final class CacheEntryCodec<ReqT, RespT> {
  public final MethodType type;
  public final String fullMethodName;
  public final Comparable2<ReqT> requestMarshaller;
  public final Comparable2<RespT> responseType;
  /** Whether the method is safe, so that its responses may be cached. */
  public final boolean cacheable;

  CacheEntryCodec(MethodBuilder builder) {
    this.type = Checks.checkNotNull(builder.type, "type");
    this.fullMethodName = Checks.checkNotNull(builder.fullMethodName, "fullMethodName");
    this.requestMarshaller = Checks.checkNotNull(builder.requestMarshaller, "requestMarshaller");
    this.responseType = Checks.checkNotNull(builder.responseMarshaller, "responseMarshaller");
    this.cacheable = builder.safe;
  }

  public static MethodBuilder newBuilder() {
    return new MethodBuilder();
  }

  public static String generateFullMethodName(String fullServiceName, String methodName) {
    return Checks.checkNotNull(fullServiceName, "fullServiceName") + "/"
        + Checks.checkNotNull(methodName, "methodName");
  }

  public InputStream streamRequest(ReqT request) {
    return requestMarshaller.stream(request);
  }

  /** Parses a response from the stream that its marshaller wrote. */
  public RespT read(InputStream stream) throws IOException {
    return responseType.parse(stream);
  }
}
