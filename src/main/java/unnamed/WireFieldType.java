package unnamed;

/** The wire types of map entries (see lkl) under the name that some of their users give them. */
public final class WireFieldType {
  public static final lkl STRING = lkl.STRING;

  private WireFieldType() {}
}
