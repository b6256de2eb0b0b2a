package unnamed;

import java.util.List;

/** Maps each list of lens requests through its chain's first mapper, then its second. */
public final class ChainedLensConverter implements TgtListTransformer {
  public final LensMapperChain chain;

  public ChainedLensConverter(LensMapperChain chain) {
    this.chain = chain;
  }

  @Override
  public List<LensRequest> apply(List<LensRequest> lenses) {
    return chain.second.apply(chain.first.apply(lenses));
  }
}
