/*
 * Checks that each DefaultValueResolver constant maps its input to a fixed singleton or Boolean.
 * It also checks that a function taking UnitValue2 throws ClassCastException when it is applied to
 * an EmptyBase2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public final class DefaultValueResolverTest {

  @Test
  public void eachConstantAnswersItsOwnValueForItsInputTypeOnly() {
    assertSame(EmptyHolder.INSTANCE, DefaultValueResolver.UNIT_TO_EMPTY_HOLDER.apply(UnitValue2.INSTANCE));
    assertSame(ClearSignal.INSTANCE, DefaultValueResolver.UNIT_TO_CLEAR_SIGNAL.apply(UnitValue2.INSTANCE));
    assertSame(RefreshSignal.INSTANCE, DefaultValueResolver.UNIT_TO_REFRESH_SIGNAL.apply(UnitValue2.INSTANCE));
    assertEquals(Boolean.FALSE, DefaultValueResolver.BASE_TO_FALSE.apply(new EmptyBase2()));
    assertEquals(Boolean.TRUE, DefaultValueResolver.BASE_TO_TRUE.apply(new EmptyBase2()));
    assertSame(NoChange.INSTANCE, DefaultValueResolver.BASE_TO_NO_CHANGE.apply(new EmptyBase2()));

    // A wrong input type fails with a cast error instead of falling back to any default value.
    assertThrows(ClassCastException.class, () -> DefaultValueResolver.UNIT_TO_CLOSE_SIGNAL.apply(new EmptyBase2()));
  }
}
