package unnamed;

/** The work that combined FutureChains run once all have succeeded; input gives their values. */
public interface ChainFunction<V> {
  ksh<V> call(ChainInput input) throws Exception;
}
