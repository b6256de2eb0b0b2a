/*
 * Checks that the fallback fetcher asks the primary fetcher first and turns to the fallback only
 * when the primary throws UnsupportedOperationException. Any other exception from the primary
 * reaches the caller. Fetchers are passed in as suppliers, and results are compared by identity.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class FallbackResultsFetcherTest {

  private static final FetchLensResultsRequest REQUEST = FetchLensResultsRequest.DEFAULT_INSTANCE;

  @Test
  public void fallbackAnswersOnlyWhenThePrimaryDoesNotSupportTheFetch() throws Exception {
    ktv<FetchLensResultsResponse> fallbackResult = kug.p(FetchLensResultsResponse.DEFAULT_INSTANCE);
    ResultsFetcher unsupported =
        request -> {
          throw new UnsupportedOperationException();
        };
    ResultsFetcher fallback = request -> fallbackResult;
    assertSame(
        fallbackResult,
        new FallbackResultsFetcher(() -> unsupported, () -> fallback).fetchResults(REQUEST));

    ktv<FetchLensResultsResponse> primaryResult = kug.p(FetchLensResultsResponse.DEFAULT_INSTANCE);
    ResultsFetcher primary = request -> primaryResult;
    assertSame(
        primaryResult,
        new FallbackResultsFetcher(() -> primary, () -> fallback).fetchResults(REQUEST));

    ResultsFetcher broken =
        request -> {
          throw new IllegalStateException("down");
        };
    // An IllegalStateException from the primary is no reason to fall back, so it propagates to the
    // caller.
    assertThrows(
        IllegalStateException.class,
        () -> new FallbackResultsFetcher(() -> broken, () -> fallback).fetchResults(REQUEST));
  }
}
