/*
 * Holds what HTTP-based calls need: the transport, the clock argument, a codec, an interceptor
 * list provider, and an endpoint URI built once in the constructor from the config's URL plus its
 * query parameters.
 */
package unnamed;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProtoOverHttpTransportFactory implements ClientTransportFactory {
  public static final UnsupportedMarshaller<?> NO_OP_MARSHALLER = new UnsupportedMarshaller<>();
  public final HttpTransport transport;
  public final kty clock;
  public final Uri endpointUri;
  public final ChannelConfig codec;
  public final Provider<kez<StreamInterceptor>> provider;

  public ProtoOverHttpTransportFactory(ProtoOverHttpClientConfig config, HttpTransport transport, kty executor, ChannelConfig codec, Provider<kez<StreamInterceptor>> provider) {
    this.transport = transport;
    this.clock = executor;
    Uri.Builder uriBuilder = Uri.parse(config.frontendUrl).buildUpon();
    // Each key is appended once per value in list order, so k→[a,b] adds k=a&k=b after any query
    // the URL already has.
    Iterator paramSets = config.queryParameters.entrySet().iterator();
    while (paramSets.hasNext()) {
      Map.Entry paramSet = (Map.Entry) paramSets.next();
      String key = (String) paramSet.getKey();
      Iterator<String> iterator2 = ((List<String>) paramSet.getValue()).iterator();
      while (iterator2.hasNext()) {
        String value = iterator2.next();
        uriBuilder.appendQueryParameter(key, value);
      }
    }
    endpointUri = uriBuilder.build();
    this.codec = codec;
    this.provider = provider;
  }
}
