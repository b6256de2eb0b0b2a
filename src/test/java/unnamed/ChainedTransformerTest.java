package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ChainedTransformerTest {

  @Test
  public void composesEachTransformerInTurn() {
    SingleTransformer<Integer, Integer> addOne = upstream -> upstream.map(value -> value + 1);
    SingleTransformer<Integer, Integer> twice = upstream -> upstream.map(value -> value * 2);
    List<Object> results = new ArrayList<>();

    Single2.just(3)
        .compose(new ChainedTransformer<Integer, Integer>(new SingleTransformer[] {addOne, twice}))
        .subscribe(new SingleObserver<Object>() {
          @Override
          public void onSubscribe(Disposable d) {}

          @Override
          public void onSuccess(Object value) {
            results.add(value);
          }

          @Override
          public void onError(Throwable e) {
            results.add(e);
          }
        });

    // (3 + 1) * 2: the transformers run in the order given.
    assertEquals(List.of(8), results);
  }
}
