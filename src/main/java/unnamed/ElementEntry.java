package unnamed;

/** An entry of a list of elements: the element it stands for (TypeMatcher3's kind 13 compares their ids). */
public final class ElementEntry {
  public final Element element;

  public ElementEntry(Element element) {
    this.element = element;
  }
}
