package unnamed;

/** The differ that an adapter with an equivalence and no differ of its own gets. */
public final class DefaultListDiffer<T> extends ListDiffer<T> {}
