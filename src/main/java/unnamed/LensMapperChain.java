package unnamed;

/**
 * Two lens list mappers in the order they run: first, then second (DefaultLensesComponent chains the
 * configured processors before the pass-through mapper). ChainedLensConverter applies the chain.
 */
public final class LensMapperChain {
  public final TgtListTransformer first;
  public final TgtListTransformer second;

  public LensMapperChain(TgtListTransformer first, TgtListTransformer second) {
    this.first = first;
    this.second = second;
  }
}
