package unnamed;

/**
 * The keys (offset 0) or the values (offset 1) of a RegularImmutableMap, read in place from its
 * array of alternating keys and values.
 */
public final class KeysOrValuesView extends AbstractImmutableList<Object> {
  private final transient Object[] alternatingKeysAndValues;
  private final transient int offset;
  private final transient int size;

  public KeysOrValuesView(Object[] alternatingKeysAndValues, int offset, int size) {
    this.alternatingKeysAndValues = alternatingKeysAndValues;
    this.offset = offset;
    this.size = size;
  }

  @Override
  public Object get(int index) {
    Checks.checkIndex(index, size);
    return alternatingKeysAndValues[2 * index + offset];
  }

  @Override
  public boolean isPartialView() {
    return true;
  }

  @Override
  public int size() {
    return size;
  }
}
