/*
 * Checks that the scan operator takes its seed from a callable, emits the seed first, then emits
 * the running total after each source item, and finally completes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public final class CallableScanOperatorTest {

  @Test
  public void emitsTheSeedThenEachRunningTotal() {
    Single<Integer> source = observer -> Observable3.fromArray(1, 2, 3).subscribe(observer);
    TwoArgFunction<Integer, Integer, Integer> sum = (total, item) -> total + item;
    List<Integer> totals = new ArrayList<>();

    new CallableScanOperator<>(source, new ConstantCallable<>(10), sum).subscribe(new Observer2<Integer>() {
      @Override public void onSubscribe(Disposable d) {}
      @Override public void onNext(Integer total) { totals.add(total); }
      @Override public void onError(Throwable e) { throw new AssertionError(e); }
      @Override public void onComplete() { totals.add(-1); }
    });

    // Seed 10, then 10+1=11, 11+2=13 and 13+3=16; the trailing -1 records that the stream
    // completed.
    assertEquals(List.of(10, 11, 13, 16, -1), totals);
  }
}
