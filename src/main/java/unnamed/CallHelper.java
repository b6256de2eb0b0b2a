package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * Runs unary calls: one request, one response. A call is started with a listener that completes a
 * future with the response, or fails it with the call's status.
 */
public final class CallHelper {
  /** How a stub's calls are made: the call options name it under this key. */
  public static final CallOptions.Key<StubType> STUB_TYPE_OPTION = CallOptions.Key.create("internal-stub-type");

  /** The kinds of stub: one that blocks its caller, one that returns a future, one that calls back. */
  public enum StubType {
    BLOCKING,
    FUTURE,
    ASYNC
  }

  private CallHelper() {}

  /**
   * Sends the request on a new call of the method and waits for the response. A failed call throws
   * its FailureException; an interrupted wait cancels the call and throws a CANCELLED one.
   */
  public static <ReqT, RespT> RespT blockingUnaryCall(
      ChannelBase channel, CacheEntryCodec<ReqT, RespT> method, CallOptions options, ReqT request) {
    ClientCall<ReqT, RespT> call = channel.newCall(method, options);
    GrpcCallFuture<RespT> future = futureUnaryCall(call, request);
    try {
      return future.get();
    } catch (InterruptedException e) {
      call.cancel("Thread interrupted", e);
      Thread.currentThread().interrupt();
      throw ResponseSource.CANCELLED.withDescription("Thread interrupted").withCause(e).toException();
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw ResponseSource.UNKNOWN.withCause(cause).toException();
    }
  }

  /** Starts the call with the request; the future completes with its one response. */
  public static <ReqT, RespT> GrpcCallFuture<RespT> futureUnaryCall(RpcCall<ReqT, RespT> call, ReqT request) {
    GrpcCallFuture<RespT> future = new GrpcCallFuture<>(call);
    call.start(new UnaryCallListener<RespT>(future), new Headers());
    // Two responses are asked for, so that a second one is seen and refused.
    call.request(2);
    try {
      call.sendMessage(request);
      call.halfClose();
    } catch (RuntimeException | Error e) {
      call.cancel(null, e);
      throw e;
    }
    return future;
  }
}
