/*
 * Turns the outcome of an HTTP response future into listener calls. On failure it maps the
 * exception kind to a status code and finishes the call. On success it sends every response header
 * as metadata first, then either parses the body as the response message and finishes OK, or
 * builds an RpcException from a text body, a proto status body or a plain message and finishes
 * with a code derived from the HTTP status. Any exception thrown during success handling finishes
 * the call as INTERNAL.
 */
package unnamed;

import android.accounts.NetworkErrorException;
import com.google.common.base.Charsets;
import com.google.common.collect.ListMultimap;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

final class HttpResponseCallback<ResponseT> implements FutureCallback<HttpResponse3> {

  private final ResultHandler listener;
  /**
   * Message instance whose parser decodes successful response bodies.
   */
  private final MessageLite responseSchema;

  public HttpResponseCallback(ResultHandler listener, MessageLite responseSchema, byte[] unused) {
    this.listener = listener;
    this.responseSchema = responseSchema;
  }

  @Override
  public final void onFailure(Throwable t) {
    StatusCode code;
    String msg;
    // Checked in order: cancellation, an HTTP error, a NetworkErrorException as the direct cause,
    // else INTERNAL; a network error nested deeper than one cause falls to INTERNAL.
    if (t instanceof CancellationException) {
      code = StatusCode.CANCELLED;
      msg = "RPC was cancelled.";
    } else if (t instanceof HttpException) {
      code = StatusCodes.fromHttpCode(((HttpException) t).code);
      msg = "RPC failed due to HTTP error.";
    } else if (t.getCause() instanceof NetworkErrorException) {
      code = StatusCode.UNAVAILABLE;
      msg = "RPC failed due to network error fetching auth token.";
    } else {
      code = StatusCode.INTERNAL;
      msg = "RPC failed due to internal issue.";
    }
    // The original throwable stays the cause and the trailers are empty.
    this.listener.onFinished(ResponseSource.fromCode(code).withCause(t).withDescription(msg), new Headers());
  }

  @Override
  public final void onSuccess(HttpResponse3 result) {
    HttpResponse3 response = result;
    try {
      ListMultimap<HeaderName, String> headers = response.headers;

      ResultHandler listener = this.listener;
      Headers metadata = new Headers();
      // asMap groups values by name, so a header with values a and b becomes two puts under the
      // same key, in their order.
      Map<HeaderName, Collection<String>> headerSublistsMap = headers.asMap();
      Iterator<Map.Entry<HeaderName, Collection<String>>> iterator =
          headerSublistsMap.entrySet().iterator();

      while (iterator.hasNext()) {
        Map.Entry<HeaderName, Collection<String>> entry = iterator.next();
        List<String> headerSublist = (List<String>) (List) entry.getValue();
        Iterator<String> iterator2 = headerSublist.iterator();

        while (iterator2.hasNext()) {
          String headerValue = iterator2.next();
          HeaderName key = entry.getKey();
          HeaderKey<String> k =
              HeaderKey.of(key.name, Headers.ASCII_STRING_MARSHALLER);
          metadata.put(k, headerValue);
        }
      }

      // Headers reach the listener before any message or finish, whatever the status.
      listener.onHeaders(metadata);

      // Only code 1 leads to parsing the body as the response; every other code takes the error
      // branch.
      int statusCode = StatusCodes.responseCode(response.statusCode);
      ByteBuffer data = response.body;
      if (statusCode == 1) {
        CodedInputStream codedIn = CodedInputStream.newInstance(data);

        ExtensionRegistryLite er = ExtensionRegistryLite.getEmptyRegistry();

        // Parses with an empty extension registry; a malformed body throws and the outer catch
        // reports it as INTERNAL.
        Object message =
            ((Parser) ((GeneratedMessageLite) this.responseSchema).I(7)).b(codedIn, er);
        this.listener.onResult(message);

        // The parsed message is delivered before the OK finish.
        this.listener.onFinished(ResponseSource.OK, new Headers());
      } else {
        Iterable<String> contentTypes = headers.get(StatusCodes.CONTENT_TYPE);
        RpcException exception = null;
        if (contentTypes != null) {
          Iterator<String> iterator2 = contentTypes.iterator();

          while (iterator2.hasNext()) {
            String contentType = iterator2.next();
            if (contentType.startsWith("text/")) {
              String errorMessage =
                  new String(ThreadGuard.toByteArray(data), Charsets.UTF_8);
              exception =
                  new RpcException(
                      new StringBuilder("RPC failed: ".length() + errorMessage.length())
                          .append("RPC failed: ")
                          .append(errorMessage)
                          .toString(),
                      statusCode);
              // Only the first text content type is used.
              break;
            }
          }
        }
        // Without a text body, a proto status body is parsed into a Label and wrapped in
        // EsfStatusException; any other body gets a generic message.
        if (exception == null) {
          if (StatusCodes.isProtoResponse(headers)) {
            Label statusProto;
            // Array-backed buffers are parsed directly through the schema; others are copied to a
            // byte array first. Both paths reject malformed or uninitialized messages.
            if (data.hasArray()) {
              CodedInputStream input = CodedInputStream.newInstance(data);
              ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
              ProtoMessage parsed = (ProtoMessage) Label.DEFAULT_INSTANCE.I(4);
              // Parse failures surface as InvalidProtocolBufferException, unwrapped from an
              // IOException or RuntimeException cause when present; other runtime exceptions pass
              // through unchanged.
              try {
                Schema schema = Protobuf.INSTANCE.schemaFor(parsed);
                schema.mergeFrom(parsed, CodedInputStreamReader.forCodedInput(input), registry);
                schema.makeImmutable(parsed);
              } catch (InvalidProtocolBufferException e) {
                throw e.a ? new InvalidProtocolBufferException(e) : e;
              } catch (IOException e) {
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                  throw (InvalidProtocolBufferException) e.getCause();
                }
                throw new InvalidProtocolBufferException(e);
              } catch (RuntimeException e) {
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                  throw (InvalidProtocolBufferException) e.getCause();
                }
                throw e;
              }
              GeneratedMessageLite.checkMessageInitialized(parsed);
              statusProto = (Label) parsed;
            } else {
              byte[] array = ThreadGuard.toByteArray(data);
              ExtensionRegistryLite er2 = ExtensionRegistryLite.getEmptyRegistry();
              statusProto = GeneratedMessageLite.parseFrom(Label.DEFAULT_INSTANCE, array, er2);
            }
            exception = new EsfStatusException(statusProto);
          } else {
            // RpcException throws on a code of 0, which the outer catch then reports as INTERNAL.
            exception = new RpcException("RPC failed.", statusCode);
          }
        }
        // The finish status comes from statusCode through fromHttpCode, with the built exception
        // as cause.
        this.listener.onFinished(ResponseSource
                .fromCode(StatusCodes.fromHttpCode(statusCode))
                .withCause(exception), new Headers());
      }
    } catch (Throwable error) {
      // Catches parse errors and exceptions thrown by the listener's own methods alike, reporting
      // them as INTERNAL with the error as cause.
      this.listener.onFinished(ResponseSource
              .fromCode(StatusCode.INTERNAL)
              .withCause(error), new Headers());
    }
  }
}
