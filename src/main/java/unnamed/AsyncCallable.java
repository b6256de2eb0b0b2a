package unnamed;

/** An asynchronous task under its plain name; it runs wherever a krh is taken. */
public interface AsyncCallable<V> extends krh<V> {
  ktv<V> call() throws Exception;

  @Override
  default ktv<V> a() throws Exception {
    return call();
  }
}
