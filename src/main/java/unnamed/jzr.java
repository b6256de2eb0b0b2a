package unnamed;

/** The absent value: a is the kao that holds nothing, the start of every optional setting. */
@SuppressWarnings("rawtypes")
public final class jzr {
  private jzr() {}

  public static final kao a = kao.f(null);
}
