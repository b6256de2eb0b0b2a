/*
 * Exercises Closeables2.closeSuppressing in three cases: a close failure under a different pending
 * exception is added to its suppressed list, a close failure that is the pending exception itself
 * adds nothing, and a close failure with no pending exception is thrown.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import org.junit.Test;

public final class Closeables2Test {

  private static AutoCloseable failingWith(Exception failure) {
    return () -> {
      throw failure;
    };
  }

  @Test
  public void closeFailureIsSuppressedUnderThePendingExceptionOrThrownWithoutOne() {
    IllegalStateException pending = new IllegalStateException("pending");
    IOException closeFailure = new IOException("close");
    Closeables2.closeSuppressing(failingWith(closeFailure), pending);
    assertArrayEquals(new Throwable[] {closeFailure}, pending.getSuppressed());

    // A throwable cannot suppress itself, so the list still holds only the earlier failure.
    Closeables2.closeSuppressing(failingWith(pending), pending);
    assertArrayEquals(new Throwable[] {closeFailure}, pending.getSuppressed());

    try {
      // With null pending, the close failure itself is rethrown; fail() is reached only if nothing
      // was thrown.
      Closeables2.closeSuppressing(failingWith(closeFailure), null);
      fail();
    } catch (Throwable thrown) {
      assertSame(closeFailure, thrown);
    }
  }
}
