package unnamed;

/** Checks of the elements that go into an immutable collection. */
public final class ElementChecks {
  private ElementChecks() {}

  /** Throws if the element at {@code index} is null, naming the index. */
  public static Object checkElementNotNull(Object element, int index) {
    if (element == null) {
      throw new NullPointerException("at index " + index);
    }
    return element;
  }
}
