/*
 * Checks that a NamedRunnable runs execute under a thread name built from its format string and
 * arguments, then restores the thread's previous name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public final class NamedRunnableTest {

  @Test
  public void runsUnderItsFormattedNameAndGivesTheThreadItsNameBack() {
    String[] seen = new String[1];
    NamedRunnable ping =
        new NamedRunnable("OkHttp %s ping %08x%08x", "host", 1, 255) {
          @Override
          public void execute() {
            seen[0] = Thread.currentThread().getName();
          }
        };
    String before = Thread.currentThread().getName();

    // Called directly, so execute runs on the test's own thread and the name can be read there.
    ping.run();

    // %08x pads each number to eight hex digits: 1 becomes 00000001 and 255 becomes 000000ff.
    assertEquals("OkHttp host ping 00000001000000ff", seen[0]);
    assertEquals(before, Thread.currentThread().getName());
  }
}
