package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public final class TypeCheckFunctionTest {

  @Test(expected = InvalidStateException.class)
  public void mapsTheNoOpTagToTheNoOpSchedulerAndRejectsOtherTags() {
    assertSame(NoOpScheduler.INSTANCE, TypeCheckFunction.INSTANCE.transform(NoOpTag.INSTANCE));

    TypeCheckFunction.INSTANCE.transform(new SchedulerTag() {});
  }
}
