/*
 * Channel that creates HttpClientCall objects for unary methods only, giving them the transport,
 * base URI, response schema and callback executor held here; its authority is the base URI's
 * authority.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

public final class ProtoOverHttpChannel extends ChannelBase {

  /**
   * When on, a base URI's own scheme is kept; when off, calls always use https.
   */
  static final BooleanFlag allowNonHttps =
      new BooleanFlag("debug.rpc.allow_non_https");
  public final HttpTransport transport;
  public final Uri frontendUri;
  public final MessageLite schema;
  public final Executor executor;

  public ProtoOverHttpChannel(
      HttpTransport transport, Uri frontendUri, MessageLite schema, Executor executor) {
    this.transport = transport;
    this.frontendUri = frontendUri;
    this.schema = schema;
    this.executor = executor;
  }

  @Override
  public final String getAuthority() {
    return frontendUri.getAuthority();
  }

  @Override
  public final <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(
      CacheEntryCodec<RequestT, ResponseT> method, CallOptions options) {
    // A non-unary method fails this precondition before any call is created.
    Preconditions.q(
        method.type == MethodType.UNARY,
        "ProtoOverHttpChannel only supports unary methods");

    return new HttpClientCall(this, method);
  }
}
