package unnamed;

/**
 * What the runtime can do on this machine, read by Utf8 to choose its codec. UnsafeBytes reaches
 * bytes through plain array indexes, so array and buffer access are there on every runtime.
 */
public final class Platform {
  public static final boolean flagOne = true;
  public static final boolean flagTwo = true;

  private Platform() {}
}
