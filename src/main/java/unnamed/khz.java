package unnamed;

import java.util.Comparator;

/** An ordering: a comparator that its subclasses define by compare. */
public abstract class khz<T> implements Comparator<T> {}
