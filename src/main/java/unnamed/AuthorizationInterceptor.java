/*
 * Stream interceptor for calls whose options hold a credential future: applyHeaders hands that
 * future back as a pending result, and init later turns a failed future into a failed call result.
 * init reads the same option through Futures.getDone, so it must only run once the pending future
 * has finished. Calls without the option pass through both steps with no effect.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;

final class AuthorizationInterceptor implements StreamInterceptor {

  /**
   * Shared by every call on this instance. applyHeaders stores the future; init reads the future
   * from the call's own options, and getDone throws IllegalStateException if it has not completed.
   */
  private ListenableFuture2<Credential> authToken;

  static {
    HeaderKey.of("Authorization", Headers.ASCII_STRING_MARSHALLER);
  }

  public AuthorizationInterceptor() {}

  @Override
  public final InitResult init(InitContext initInfo) {
    ListenableFuture2<Credential> tokenFuture = initInfo.callOptions.getOption(Credential.TYPE);
    if (tokenFuture == null) {
      return InitResult.NONE;
    }
    try {
      // getDone throws ExecutionException when the token source failed; only that failure is
      // handled here.
      Checks metadata = Futures.getDone(tokenFuture).metadata;
    } catch (ExecutionException e) {
      // fromThrowable derives the status from the failure's cause, adds a fixed description and
      // sends empty trailers.
      return InitResult.fail(
              ResponseSource.fromThrowable(e.getCause())
                      .withDescription("Could not obtain auth token"),
              new Headers());
    }
    return InitResult.NONE;
  }

  @Override
  public final InitResult applyHeaders(InitContext initInfo) {
    ListenableFuture2 tokenFuture = initInfo.callOptions.getOption(Credential.TYPE);
    if (tokenFuture == null) {
      return InitResult.NONE;
    }
    authToken = tokenFuture;
    // Returning the future as pending lets the caller wait for the token before the call goes on;
    // init then checks its outcome.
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
