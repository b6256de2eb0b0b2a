package unnamed;

/**
 * Member-less EmptyPlaceholder2 subclass with one shared instance.
 */
public final class EmptyEvent2 extends EmptyPlaceholder2 {
  public static final EmptyEvent2 INSTANCE = new EmptyEvent2();
}
