package unnamed;

/** Handed to the work of combined FutureChains: the value of one of them, which has succeeded by then. */
public class ChainInput {
  ChainInput() {}

  public final <V> V getDone(FutureChain<V> input) {
    return kug.m(input.closingFuture.future);
  }
}
