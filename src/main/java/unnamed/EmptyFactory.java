package unnamed;

/**
 * Member-less DirectionNames subclass with one shared instance.
 */
public final class EmptyFactory extends DirectionNames {
  public final static EmptyFactory INSTANCE = new EmptyFactory();
}
