package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.jvm.internal.Ref;
import org.junit.Test;

public final class ElapsedTimeFunctionTest {

  @Test
  public void pairsAStatisticWithTheMillisecondsSinceTheRecordedStart() {
    Ref.LongRef start = new Ref.LongRef();
    new StartTimeRecorder<>(start).accept(null);
    Statistic statistic = new Statistic(16.0, 2.0, 30L);

    TypedPair pair = (TypedPair) new ElapsedTimeFunction<>(start).apply(statistic);

    assertSame(statistic, pair.first);
    long elapsed = (Long) pair.second;
    assertTrue(start.element > 0 && elapsed >= 0 && elapsed < 10_000);
  }
}
