/*
 * Holds the multimap of extra headers, created by kci.v(), that InterceptorListProvider passes to
 * HeaderAddingInterceptor.
 */
package unnamed;

import com.google.common.collect.ListMultimap;

public final class ProtoOverHttpHeaders {

  public final ListMultimap<HeaderName, String> headers;

  public ProtoOverHttpHeaders() {
    DefaultHeadersModule module = DefaultHeadersModule.INSTANCE;
    DefaultHeadersComponent component = DefaultHeadersComponent.INSTANCE;
    this.headers = kci.v();
  }
}
