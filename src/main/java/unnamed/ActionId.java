package unnamed;

/** The id of a lens or of an action in the lens carousel; two ids are equal when their strings are. */
public final class ActionId extends LensSource {

  public ActionId(String id) {
    super(id);
  }

  @Override
  public final String toString() {
    return id;
  }
}
