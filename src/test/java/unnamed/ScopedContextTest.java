/*
 * Checks that attaching a ScopedContext makes it current and that detaching with the context
 * attach returned restores that previous one.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ScopedContextTest {

  @Test
  public void attachMakesContextCurrentAndDetachRestoresThePrevious() {
    ScopedContext context = new ScopedContext();
    ScopedContext previous = context.attach();
    assertSame(ScopedContext.ROOT, previous);
    assertSame(context, ScopedContext.current());
    // detach takes the context that attach returned, which here is ROOT.
    context.detach(previous);
    assertSame(ScopedContext.ROOT, ScopedContext.current());
  }
}
