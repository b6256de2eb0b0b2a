package unnamed;

/** The id of a lens or of an action in the lens carousel; two ids are equal when their strings are. */
public final class ActionId extends FileRef {
  public final String id;

  public ActionId(String id) {
    this.id = id;
  }

  @Override
  public final boolean equals(Object obj) {
    return this == obj || (obj instanceof ActionId && id.equals(((ActionId) obj).id));
  }

  @Override
  public final int hashCode() {
    return id.hashCode();
  }

  @Override
  public final String toString() {
    return id;
  }
}
