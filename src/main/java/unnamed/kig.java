package unnamed;

/** The immutable list that kez's factories make: c is its size. */
public final class kig<E> extends kez<E> {
  public final int c;

  kig(Object[] elements) {
    super(elements);
    this.c = elements.length;
  }
}
