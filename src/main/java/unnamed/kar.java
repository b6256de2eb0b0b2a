package unnamed;

/** Decides whether a value is accepted: a gives true for one that is. */
public interface kar<T> {
  boolean a(T input);
}
