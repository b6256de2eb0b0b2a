/*
 * Tests FutureChain on two chains. In the first, a submitted step yields 2. An async transform
 * maps that to 20 through an inner chain's closingFuture, and a plain transform adds 1, giving 21.
 * The callbacks handed to the closers run only when finishToFuture is called, the inner one first.
 * In the second chain the step throws after handing over its callback. The callback still runs,
 * and the exception reaches get as the cause of an ExecutionException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class FutureChainTest {

  @Test
  public void finishedChainClosesWhatItsStepsRegisteredOnlyOnceDoneEvenOnFailure() throws Exception {
    List<String> closed = new ArrayList<>();
    FutureChain<Integer> chain =
        FutureChain.submit(
                closer -> {
                  closer.a(() -> closed.add("session"), kso.INSTANCE);
                  return 2;
                },
                kso.INSTANCE)
            .transformAsync(
                (kru<Integer, Integer>)
                    (closer, value) ->
                        FutureChain.submit(
                                inner -> {
                                  inner.a(() -> closed.add("frame"), kso.INSTANCE);
                                  return value * 10;
                                },
                                kso.INSTANCE)
                            .closingFuture,
                kso.INSTANCE)
            .transform((krx<Integer, Integer>) (closer, value) -> value + 1, kso.INSTANCE);

    // get only reads the result, so neither closer callback has run yet.
    assertEquals(Integer.valueOf(21), chain.get());
    assertTrue(closed.isEmpty());
    assertEquals(Integer.valueOf(21), chain.finishToFuture().get());
    // "frame", added in the inner chain, runs before "session", added in the first step.
    assertEquals(List.of("frame", "session"), closed);

    closed.clear();
    jxt<Object> failed =
        FutureChain.submit(
                closer -> {
                  closer.a(() -> closed.add("lock"), kso.INSTANCE);
                  // The throw comes after the callback is handed over, so that callback must still
                  // run once the chain finishes.
                  throw new IllegalStateException("no camera");
                },
                kso.INSTANCE)
            .finishToFuture();
    try {
      failed.get();
      throw new AssertionError("the failure was lost");
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof IllegalStateException);
    }
    assertEquals(List.of("lock"), closed);
  }
}
