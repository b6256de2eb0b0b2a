package unnamed;

public final class NoopHolder
  extends RectFactory
{
  /**
   * Shared instance; the class adds no fields or methods to RectFactory.
   */
  public static final NoopHolder INSTANCE = new NoopHolder();
}
