package unnamed;

/** Collects the key and value of a private tag before it is built. */
public final class PrivateTagBuilder<T> {
  public String key;
  public T value;
}
