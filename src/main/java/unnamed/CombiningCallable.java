package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Gathers the values of the list's FutureChains, in their order, once all have succeeded. */
final class CombiningCallable implements ksb<List<Object>> {
  final ItemList chains;

  CombiningCallable(ItemList chains) {
    this.chains = chains;
  }

  @Override
  public List<Object> a(ksd closer, ChainInput input) {
    List<Object> values = new ArrayList<>();
    for (Object chain : chains.items) {
      values.add(input.getDone((FutureChain<?>) chain));
    }
    return values;
  }
}
