package unnamed;

/** A carousel action that names an item by its index in the list of items (PairCombiner2's kind 6). */
public final class IndexedItem extends CapacityCalculator {
  public final int index;

  public IndexedItem(int index) {
    this.index = index;
  }
}
