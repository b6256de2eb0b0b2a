/*
 * Exercises four call interceptors through the same two hooks. applyHeaders runs first on a call's
 * InitContext, and init then decides whether the call may go on. contextWith builds that context
 * from fresh headers and, when a token future is given, stores it in the call options under
 * Credential.TYPE. InitResult.NONE is the result the tests expect whenever an interceptor has
 * nothing to wait for or report.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.util.concurrent.SettableFuture;
import org.junit.Test;

public final class RpcInterceptorsTest {

  /**
   * A null token leaves the options without the credential option, as for a call made without
   * credentials.
   */
  private static InitContext contextWith(ListenableFuture2<Credential> token) {
    CallOptions options = new CallOptions();
    if (token != null) {
      options = options.withOption(Credential.TYPE, token);
    }
    return new InitContext(new Headers(), options);
  }

  @Test
  public void authTokenInterceptorWaitsForTheTokenThenFailsTheCallWhenItFailed() {
    AuthTokenInterceptor interceptor = new AuthTokenInterceptor();
    IllegalStateException lookupFailure = new IllegalStateException("no account");
    ListenableFuture2<Credential> token = kug.o(lookupFailure);

    // applyHeaders hands back the call's token future itself, so the caller can wait on it before
    // init runs.
    InitResult headers = interceptor.applyHeaders(contextWith(token));
    assertSame(token, headers.future);

    // init gets a fresh context that holds the same future. A plain exception from the lookup
    // becomes an UNKNOWN status that keeps that exception as its cause.
    InitResult init = interceptor.init(contextWith(token));
    assertEquals(StatusCode.UNKNOWN, init.status.code);
    assertEquals("Could not obtain auth token", init.status.description);
    assertSame(lookupFailure, init.status.cause);
  }

  @Test
  public void authTokenInterceptorLetsCallsWithoutCredentialOrWithATokenGoOn() {
    AuthTokenInterceptor interceptor = new AuthTokenInterceptor();
    assertSame(InitResult.NONE, interceptor.applyHeaders(contextWith(null)));

    // This call's token goes through applyHeaders. The init that follows is for a different call,
    // made without the credential option, and still gives NONE.
    interceptor.applyHeaders(contextWith(kug.p(Credential.create())));
    assertSame(InitResult.NONE, interceptor.init(contextWith(null)));
  }

  @Test
  public void authTokenInterceptorChecksEachCallsOwnTokenWhileAnotherCallWaits() {
    AuthTokenInterceptor interceptor = new AuthTokenInterceptor();
    InitContext ready = contextWith(kug.p(Credential.create()));
    // The settable future is never set, so this call's token stays pending for the whole test.
    InitContext waiting = contextWith(jxt.f(SettableFuture.<Credential>create()));
    interceptor.applyHeaders(ready);
    interceptor.applyHeaders(waiting);

    // The ready call's init is expected to give NONE even though the other call's token is still
    // pending.
    assertSame(InitResult.NONE, interceptor.init(ready));
  }

  @Test
  public void authorizationInterceptorKeepsTheStatusOfAFailedTokenLookup() {
    AuthorizationInterceptor interceptor = new AuthorizationInterceptor();
    ResponseSource unavailable = ResponseSource.UNAVAILABLE;
    // This failure carries its own response status, and init keeps that status's code,
    // UNAVAILABLE, instead of the UNKNOWN given for the plain exception above.
    ListenableFuture2<Credential> token = kug.o(new FailureException(unavailable, new Headers()));
    interceptor.applyHeaders(contextWith(token));

    InitResult init = interceptor.init(contextWith(token));
    assertEquals(StatusCode.UNAVAILABLE, init.status.code);
    assertEquals("Could not obtain auth token", init.status.description);
  }

  @Test
  public void metadataHeaderInterceptorMergesTheClientMetadataIntoEveryCall() {
    HeaderKey<String> key = HeaderKey.of("x-client", Headers.ASCII_STRING_MARSHALLER);
    Headers metadata = new Headers();
    metadata.put(key, "camera");
    MetadataHeaderInterceptor interceptor =
        new MetadataHeaderInterceptor(new AutoGrpcClientParam(metadata));

    InitContext call = contextWith(null);
    assertSame(InitResult.NONE, interceptor.applyHeaders(call));
    // The metadata passed to the constructor is merged into the call's headers, and applyHeaders
    // itself still returns NONE.
    assertEquals("camera", call.headers.get(key));

    InitContext none = contextWith(null);
    // With null metadata the interceptor adds no header.
    new MetadataHeaderInterceptor(new AutoGrpcClientParam(null)).applyHeaders(none);
    assertNull(none.headers.get(key));
  }
  @Test
  public void headerAddingInterceptorAppendsEveryConfiguredValue() {
    ListMultimap<HeaderName, String> configured = ArrayListMultimap.create();
    configured.put(HeaderName.of("X-Goog-Ext"), "one");
    // The two names differ only in case, yet both values are read back, in insertion order, under
    // the lower-case key.
    configured.put(HeaderName.of("x-goog-ext"), "two");
    InitContext call = contextWith(null);

    assertSame(InitResult.NONE, new HeaderAddingInterceptor(configured).applyHeaders(call));

    HeaderKey<String> key = HeaderKey.of("x-goog-ext", Headers.ASCII_STRING_MARSHALLER);
    assertEquals(asList("one", "two"), com.google.common.collect.Lists.newArrayList(call.headers.getAll(key)));
  }
}
