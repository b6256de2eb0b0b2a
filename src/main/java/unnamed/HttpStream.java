/*
 * Declares the operations of one HTTP exchange: writing request headers and body, flushing,
 * reading response headers and body, cancelling, and stopping new streams.
 */
package unnamed;

import java.io.IOException;

public interface HttpStream {
    BufferSink openSink(OkRequest request, long contentLength);

    ResponseBuilder readResponseHeaders(boolean expectContinue);

    ResourceBody openResponseBody(HttpResponse2 response);

    void cancel();

    void writeRequestHeaders(OkRequest request) throws IOException;

    void flushRequest();

    void noNewStreams();
}
