package unnamed;

/** A store whose current value is read asynchronously: fetch gives a future of the value. */
public interface FutureSource<T> {
  ktv<T> fetch();
}
