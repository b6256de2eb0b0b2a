package unnamed;

/** A vendor capture-request key and its Integer or String value, from a <privateTag> element. */
public final class PrivateTag {
  public final String name;
  public final Object value;

  public PrivateTag(String name, Object value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public String toString() {
    return "PrivateTag{name=" + name + ", value=" + value + "}";
  }
}
