/*
 * Checks how DiskCacheInterceptor derives its cache lifetime from a response's Cache-Control
 * header. A positive max-age, given in seconds, becomes milliseconds, and anything else keeps the
 * six-hour default.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;
import org.junit.Test;

public final class DiskCacheInterceptorTest {

  /** The lifetime that a response with the given Cache-Control value would be cached for. */
  private static long lifetimeFor(String cacheControl) {
    // A null first argument and a handler that does nothing are enough, because only onHeaders and
    // maxAgeMillis are used.
    DiskCacheInterceptor interceptor = new DiskCacheInterceptor(null, new ResultHandler<Object>() {
      @Override public void onHeaders(Headers headers) {}
      @Override public void onFinished(ResponseSource source, Headers headers) {}
      @Override public void onResult(Object result) {}
    });
    Headers headers = new Headers();
    headers.put(HeaderKeys2.cacheControlHeader, cacheControl);
    interceptor.onHeaders(headers);
    return interceptor.maxAgeMillis;
  }

  @Test
  public void cachesForTheMaxAgeThatTheResponseSets() {
    // max-age=120 seconds times 1000 gives 120000 ms.
    assertEquals(120_000L, lifetimeFor("public, max-age=120"));
  }

  @Test
  public void keepsTheSixHourDefaultWithoutAPositiveMaxAge() {
    assertEquals(TimeUnit.HOURS.toMillis(6), lifetimeFor("no-cache"));
    // Zero is not positive, so it falls back to six hours, which is 21600000 ms.
    assertEquals(TimeUnit.HOURS.toMillis(6), lifetimeFor("max-age=0"));
  }
}
