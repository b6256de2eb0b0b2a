package unnamed;

/** A lazily made value: the first call of a() makes it, later calls give the same one. */
public interface ucw<T> {
  T a();
}
