/*
 * Runs one unary call as an HTTP POST. start registers a callback on the response future and fills
 * the shared request builder with URL and headers; sendMessage sets the serialized message as body
 * and executes the request; cancel flags the call and cancels the pending response. Because the
 * builder and future are shared, start must run before sendMessage for the URL and headers to be
 * in the request. halfClose and request have no effect.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

final class HttpClientCall extends ClientCall {

  /**
   * Linked to the transport's future in sendMessage; the callback added in start reads it on the
   * channel executor.
   */
  private final SettableFuture<HttpResponse3> responseFuture = SettableFuture.create();
  private final HttpRequestBuilder request = new HttpRequestBuilder();
  /**
   * Set by cancel; once true, sendMessage sends nothing.
   */
  private final AtomicBoolean cancelled = new AtomicBoolean(false);
  final ProtoOverHttpChannel channel;
  final CacheEntryCodec method;

  public HttpClientCall(ProtoOverHttpChannel channel, CacheEntryCodec method) {
    this.channel = channel;
    this.method = method;
  }

  @Override
  public final void start(ResultHandler responseListener, Headers headers) {
    // Registered before any request exists, so a cancel before sendMessage still reaches the
    // listener, through onFailure with a CancellationException.
    Futures.addCallback(
            this.responseFuture,
            TracePropagation.propagateFutureCallback(
                    new HttpResponseCallback<>(responseListener, channel.schema, null)),
            channel.executor);

    HttpRequestBuilder builder = this.request;
    ProtoOverHttpChannel channel = this.channel;
    String endpoint = method.fullMethodName;
    Uri.Builder uriBuilder = channel.frontendUri.buildUpon();
    if (!Flags.isEnabled(ProtoOverHttpChannel.allowNonHttps)
            || channel.frontendUri.getScheme() == null) {
      // Use https by default
      uriBuilder.scheme("https");
    }
    // The full method name is appended as an already encoded path, so a name like
    // "pkg.Service/Call" keeps its slash.
    String completeUrl = uriBuilder.appendEncodedPath(endpoint).build().toString();
    builder.url = completeUrl;
    HttpRequestBuilder methodBuilder = this.request;
    Preconditions.p(true);
    methodBuilder.method = "POST";

    Set<String> keySubsetsSet;
    // Names are gathered into a set first so each name is visited once, even when it has several
    // values.
    if (headers.isEmpty()) {
      keySubsetsSet = Collections.emptySet();
    } else {
      Set<String> keys = new HashSet<>(headers.size);
      for (int i = 0; i < headers.size; i++) {
        // Each name byte becomes one char with a zero high byte, which maps ASCII names unchanged.
        String key = new String(headers.name(i), 0);
        keys.add(key);
      }
      keySubsetsSet = Collections.unmodifiableSet(keys);
    }

    Iterator<String> iterator = keySubsetsSet.iterator();
    while (iterator.hasNext()) {
      String headerName = iterator.next();
      if (headerName.endsWith("-bin")) {
        // Binary metadata values are sent base64-encoded.
        HeaderKey<byte[]> key =
                HeaderKey.of(headerName, Headers.BINARY_BYTE_MARSHALLER);
        Iterable<byte[]> headerValues = headers.getAll(key);
        Iterator<byte[]> iterator2 = headerValues.iterator();

        while (iterator2.hasNext()) {
          byte[] headerValue = iterator2.next();
          String base64Encode = BaseBinaryCodec.INSTANCE.encode(headerValue);
          this.request.addHeader(HeaderName.of(headerName), base64Encode);
        }
      } else {
        // Text metadata values are allowed and do not need encoding.
        HeaderKey<String> k = HeaderKey.of(headerName, Headers.ASCII_STRING_MARSHALLER);
        Iterable<String> headerValues = headers.getAll(k);
        Iterator<String> iterator2 = headerValues.iterator();

        while (iterator2.hasNext()) {
          String headerValue = iterator2.next();
          this.request.addHeader(HeaderName.of(headerName), headerValue);
        }
      }
    }
  }

  @Override
  public final void halfClose() {
    // no-op
  }

  @Override
  public final void request(int numMessages) {
    // no-op
  }

  @Override
  public final void sendMessage(Object message) {
    if (cancelled.get()) {
      return;
    }

    // Only protobuf lite messages are accepted; anything else fails the precondition.
    Preconditions.p(message instanceof MessageLite);
    ByteBuffer buf = ByteBuffer.wrap(((MessageLite) message).toByteArray());

    HttpRequestBuilder requestBuilder = this.request;
    // A wrapped array is heap-backed and writable, so this check passes for the buffer built
    // above.
    Preconditions.q(
            buf.isDirect() || !buf.isReadOnly(),
            "Post body cannot be a ByteBuffer that is non-direct and readonly");
    requestBuilder.body = new ByteBufferBody(buf);

    SettableFuture<HttpResponse3> responseSettableFuture = this.responseFuture;
    HttpTransport httpTransport = channel.transport;
    HttpRequestBuilder pendingRequest = this.request;
    // The request is executed only here; setFuture links the response future to the transport's,
    // so its result or failure reaches the callback from start.
    responseSettableFuture.setFuture(httpTransport.execute(new HttpRequest3(pendingRequest)));
  }

  @Override
  public final void cancel(String message, Throwable cause) {
    // The flag stops a later sendMessage; cancelling with interruption also cancels the transport
    // future once setFuture has linked it.
    this.cancelled.set(true);
    this.responseFuture.cancel(true);
  }
}
