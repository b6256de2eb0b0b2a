/*
 * Holds one HTTP response as immutable fields copied from a ResponseBuilder. These include links
 * to the network, cache and prior responses and the send and receive times in milliseconds.
 * Headers are fixed at construction, when the builder's header table is built.
 */
package unnamed;

import java.io.Closeable;

public final class HttpResponse2
        implements Closeable {
    public final OkRequest request;
    public final HttpProtocol protocol;
    public final int code;
    public final String message;
    public final Handshake handshake;
    public final StringPairTable headers;
    public final ResourceBody body;
    public final HttpResponse2 networkResponse;
    public final HttpResponse2 cacheResponse;
    public final HttpResponse2 priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;

    public HttpResponse2(ResponseBuilder builder) {
        this.request = builder.request;
        this.protocol = builder.protocol;
        this.code = builder.code;
        this.message = builder.message;
        this.handshake = builder.handshake;
        this.headers = builder.headers.build();
        this.body = builder.body;
        this.networkResponse = builder.networkResponse;
        this.cacheResponse = builder.cacheResponse;
        this.priorResponse = builder.priorResponse;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
    }

    public final boolean isSuccessful() {
        // True only for codes 200 through 299.
        return code >= 200 && code < 300;
    }

    @Override
    public final void close() {
        // Closing is allowed only when a body exists and passes straight to it; a response without
        // a body throws IllegalStateException.
        if (this.body == null) {
            throw new IllegalStateException("response is not eligible for a body and must not be closed");
        }
        this.body.close();
    }

    @Override
    public final String toString() {
        // Reads request.url, so the response must have a request.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url + '}';
    }
}
