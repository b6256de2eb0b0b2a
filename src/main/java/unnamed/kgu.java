package unnamed;

import java.util.Iterator;

/** An iterator that can look at its next element without taking it: b tells whether c holds it. */
public final class kgu<E> implements Iterator<E> {
  public final Iterator<? extends E> a;
  public boolean b;
  public E c;

  public kgu(Iterator<? extends E> iterator) {
    this.a = iterator;
  }

  @Override
  public boolean hasNext() {
    return b || a.hasNext();
  }

  @Override
  public E next() {
    if (!b) {
      return a.next();
    }
    E result = c;
    b = false;
    c = null;
    return result;
  }
}
