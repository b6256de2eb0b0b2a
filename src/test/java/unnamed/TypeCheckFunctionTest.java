/*
 * Checks that the type-check function maps the no-op tag to the shared no-op scheduler instance
 * and throws InvalidStateException for another tag, here an empty anonymous one.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public final class TypeCheckFunctionTest {

  @Test
  public void mapsTheNoOpTagToTheNoOpSchedulerAndRejectsOtherTags() {
    assertSame(NoOpScheduler.INSTANCE, TypeCheckFunction.INSTANCE.transform(NoOpTag.INSTANCE));

    assertThrows(InvalidStateException.class, () -> TypeCheckFunction.INSTANCE.transform(new SchedulerTag() {}));
  }
}
