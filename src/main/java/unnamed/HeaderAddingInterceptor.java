/*
 * Stream interceptor that copies a fixed multimap of extra headers into every call's outgoing
 * headers; the other hooks do nothing.
 */
package unnamed;

import com.google.common.collect.ListMultimap;
import java.util.Map;

final class HeaderAddingInterceptor implements StreamInterceptor {

  private final ListMultimap<HeaderName, String> headers;

  public HeaderAddingInterceptor(ListMultimap<HeaderName, String> headers) {
    this.headers = headers;
  }

  @Override
  public final InitResult init(InitContext initContext) {
    return InitResult.NONE;
  }

  @Override
  public final InitResult applyHeaders(InitContext initContext) {
    // Every value is added, so a name with two values yields two header entries; each name becomes
    // an ASCII string key at the moment it is copied.
    for (Map.Entry<HeaderName, String> header : headers.entries()) {
      HeaderKey<String> key = HeaderKey.of(header.getKey().name, Headers.ASCII_STRING_MARSHALLER);
      initContext.headers.put(key, (String) header.getValue());
    }
    return InitResult.NONE;
  }

  @Override
  public final InitResult onReady() {
    return InitResult.NONE;
  }

  @Override
  public final void onMessageSent(SentMessage message) {}

  @Override
  public final InitResult onReceive() {
    return InitResult.NONE;
  }

  @Override
  public final void onHalfClose() {}

  @Override
  public final void onDone() {}
}
