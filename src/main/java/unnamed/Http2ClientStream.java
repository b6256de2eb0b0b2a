/*
 * Client-side state of one HTTP/2 stream carrying a gRPC call. It checks response headers and
 * picks the charset, and as inbound bytes are consumed it returns flow-control credit to the peer
 * through the frame writer. closeStream tears the stream down at most once. A registered stream is
 * removed from the transport's pending set and released locally, while an unregistered one is
 * finished through the transport with a cancel code. onEndOfStream needs the status to have been
 * reported already and then runs any deferred close task.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public final class Http2ClientStream extends ClientStreamState {
    /**
     * Key for the :status pseudo-header, read back as an Integer through the status code
     * marshaller.
     */
    public static final HeaderKey<Integer> statusKey = HeaderKeys.of(":status", new StatusCodeMarshaller(null));
    public boolean headersReceived;
    public ResponseSource status;
    public final ClientStreamImpl call;
    public Charset charset;
    public boolean closed;
    public int pendingWindow;
    public List pendingHeaders;
    public final FrameWriter writeQueue;
    public final Preconditions2 logger;
    public final Object tag;
    public final FlowWindowController transport;
    public final Transport transportState;
    public int window;
    public Headers trailers;
    public final int initialWindow;
    public boolean registered;
    public final Buffer2 pendingData;
    public boolean inboundClosed;
    public boolean outboundClosed;

    public Http2ClientStream(ClientStreamImpl clientCallImpl, int n, InterceptorChain interceptorChain, Object object, FrameWriter frameWriter, FlowWindowController flowWindowController, Transport transport, int windowSize) {
        super(n, interceptorChain, ClientStreamImpl.getCallContext(clientCallImpl));
        this.charset = IoUtil.UTF_8;
        this.pendingData = new Buffer2();
        this.outboundClosed = false;
        this.inboundClosed = false;
        this.closed = false;
        // A new stream starts registered; closeStream uses this flag to choose between local
        // release and finishing through the transport.
        this.registered = true;
        this.call = clientCallImpl;
        this.tag = object;
        this.writeQueue = frameWriter;
        this.transport = flowWindowController;
        this.transportState = transport;
        this.window = windowSize;
        // window, pendingWindow and initialWindow all start at the same size; onBytesRead lowers
        // pendingWindow and refills it against initialWindow.
        this.pendingWindow = windowSize;
        this.initialWindow = windowSize;
        this.logger = Loggers.NOOP;
    }

    public static Charset parseCharset(Headers headers) {
        String contentType = headers.get(GrpcKeys.CONTENT_TYPE_KEY);
        if (contentType != null) {
            // Splits only at the first charset=, and the last part is taken as the name, e.g.
            // application/grpc; charset=utf-16 gives utf-16. Without charset= the whole content
            // type is tried, which throws for a name containing a slash and falls back to UTF-8.
            String[] parts = contentType.split("charset=", 2);
            try {
                return Charset.forName(parts[parts.length - 1].trim());
            }
            catch (Exception exception) {
                // unknown or missing charset: use the default below
            }
        }
        return IoUtil.UTF_8;
    }

    public final ResponseSource validateResponseHeaders(Headers headers) {
        Integer httpStatus = headers.get(statusKey);
        // A missing :status header is reported as INTERNAL before the content type is looked at.
        if (httpStatus == null) {
            return ResponseSource.INTERNAL.withDescription("Missing HTTP status code");
        }
        String contentType = headers.get(GrpcKeys.CONTENT_TYPE_KEY);
        // Accepted content types are exactly application/grpc or that prefix followed by + or ; at
        // index 16, e.g. application/grpc+proto; returning null means the headers are valid.
        if (contentType != null && contentType.length() >= 16) {
            String lowerCase = contentType.toLowerCase();
            if (lowerCase.startsWith("application/grpc")) {
                if (lowerCase.length() == 16) {
                    return null;
                }
                char c = lowerCase.charAt(16);
                if (c == '+' || c == ';') {
                    return null;
                }
            }
        }
        // Any other content type, including null, maps the HTTP status to a status and appends the
        // value, e.g. invalid content-type: null.
        return GrpcKeys.httpStatusToStatus(httpStatus).augmentDescription("invalid content-type: " + contentType);
    }

    @Override
    public final void onBytesRead(int n) {
        // pendingWindow counts credit not yet returned to the peer.
        int n3 = this.pendingWindow - n;
        this.pendingWindow = n3;
        int initial = this.initialWindow;
        // refill the flow-control window once half of it is used
        if (n3 <= initial * 0.5F) {
            // Example: with an initial window of 65535, reading 40000 bytes leaves 25535, which is
            // at or below 32767.5, so a delta of 40000 is sent and pendingWindow returns to 65535.
            int delta = initial - n3;
            this.window += delta;
            this.pendingWindow = n3 + delta;
            this.writeQueue.windowUpdate(this.call.state, delta);
        }
    }

    public final void closeStream(ResponseSource responseSource, boolean bl2, Headers headers) {
        // Later calls return at once, so release and status reporting happen at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        if (this.registered) {
            Transport transport = this.transportState;
            ClientStreamImpl clientCallImpl = this.call;
            // Drops the stream from the transport's pending set and releases it, then discards
            // queued headers and buffered data before the status is reported.
            transport.pendingStreams.remove(clientCallImpl);
            transport.releaseStream(clientCallImpl);
            this.pendingHeaders = null;
            this.pendingData.clear();
            this.registered = false;
            // Null trailers are replaced with empty headers so reportStatus always receives a
            // header set.
            Headers trailerHeaders = headers == null ? new Headers() : headers;
            this.reportStatus(responseSource, RpcProgress.PROCESSED, true, trailerHeaders);
            return;
        }
        // Once the stream is no longer registered, closing goes through finishStream with CANCEL
        // as the error code, passing the caller's flag and trailers as given.
        this.transportState.finishStream(this.call.state, responseSource, RpcProgress.PROCESSED, bl2, StreamErrorCode.CANCEL, headers);
    }

    public final void closeWithException(Throwable throwable) {
        // Converts the throwable into a status and closes with the flag set and empty trailers.
        this.closeStream(ResponseSource.fromThrowable(throwable), true, new Headers());
    }

    @Override
    public final void onEndOfStream(boolean bl2) {
        // If the outbound side was not half-closed the stream is finished with CANCEL, otherwise
        // with no error code; both calls pass no status and no trailers.
        if (!this.halfClosed) {
            this.transportState.finishStream(this.call.state, null, RpcProgress.PROCESSED, false, StreamErrorCode.CANCEL, null);
        } else {
            this.transportState.finishStream(this.call.state, null, RpcProgress.PROCESSED, false, null, null);
        }
        // Precondition: the status must already have been reported, otherwise checkState throws.
        Checks.checkState(this.statusReported, "status should have been reported on deframer closed");
        this.deframerClosed = true;
        // When the status so far is OK and the flag is set, the call is reported again as an
        // INTERNAL end-of-stream-mid-frame error.
        if (this.statusOk && bl2) {
            ResponseSource responseSource = ResponseSource.INTERNAL.withDescription("Encountered end-of-stream mid-frame");
            Headers headers = new Headers();
            this.reportStatus(responseSource, RpcProgress.PROCESSED, true, headers);
        }
        // The deferred task runs and is then cleared so a later call cannot run it a second time.
        Runnable runnable = this.deframerClosedTask;
        if (runnable != null) {
            runnable.run();
            this.deframerClosedTask = null;
        }
    }
}
