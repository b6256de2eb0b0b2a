package unnamed;

/** The state of an active carousel manager (beside EmptyTag2). */
public final class ActiveTag extends PlaceholderBase2 {
  public static final ActiveTag INSTANCE = new ActiveTag();

  private ActiveTag() {}
}
