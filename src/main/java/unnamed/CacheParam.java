package unnamed;

/** A value that a model hands its observers; each kind maps its input to itself or another value. */
public abstract class CacheParam {
  public abstract Object apply(Object input);
}
