package unnamed;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;

final class AuthTokenInterceptor implements StreamInterceptor {

  /**
   * This field is shared by every call on this instance. applyHeaders stores the future; init reads
   * each call's own future from its call options. Futures.getDone throws IllegalStateException if
   * the future has not completed.
   */
  private ListenableFuture2<Credential> authToken;

  static {
    HeaderKey.of("Authorization", Headers.ASCII_STRING_MARSHALLER);
    HeaderKey.of("X-Auth-Time", Headers.ASCII_STRING_MARSHALLER);
  }

  public AuthTokenInterceptor() {}

  @Override
  public final InitResult init(InitContext initInfo) {
    ListenableFuture2<Credential> callToken = initInfo.callOptions.getOption(Credential.TYPE);
    if (callToken == null) {
      return InitResult.NONE;
    }
    try {
      // Only checks that the token future succeeded. The credential's metadata is not applied
      // here.
      Checks metadata = Futures.getDone(callToken).metadata;
    } catch (ExecutionException e) {
      // A failed token lookup fails the call as UNKNOWN, keeping the lookup's cause. A cancelled
      // future is not caught here.
      return InitResult.fail(
              ResponseSource
                      .fromCode(StatusCode.UNKNOWN)
                      .withCause(e.getCause())
                      .withDescription("Could not obtain auth token"),
              new Headers());
    }
    return InitResult.NONE;
  }

  @Override
  public final InitResult applyHeaders(InitContext initInfo) {
    ListenableFuture2 tokenFuture = initInfo.callOptions.getOption(Credential.TYPE);
    // Calls without a Credential.TYPE option go ahead with no token and no wait.
    if (tokenFuture == null) {
      return InitResult.NONE;
    }
    authToken = tokenFuture;
    // Returns the token future as pending; init later reads its result from this call's options.
    return InitResult.pending(tokenFuture);
  }

  @Override
  public final InitResult onReady() {
    return InitResult.NONE;
  }

  @Override
  public final void onMessageSent(SentMessage msg) {
    // no-op
  }

  @Override
  public final InitResult onReceive() {
    return InitResult.NONE;
  }

  @Override
  public final void onHalfClose() {
    // no-op
  }

  @Override
  public final void onDone() {
    // no-op
  }
}
