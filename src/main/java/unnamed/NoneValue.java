package unnamed;

public final class NoneValue extends Strings {
  public static final NoneValue INSTANCE = new NoneValue();
}
