package unnamed;

/** A key known by its name, made by h(name): Constants.gilKey is the one named "GIL". */
public final class kku {
  public final String name;

  private kku(String name) {
    this.name = name;
  }

  public static kku h(String name) {
    return new kku(name);
  }

  @Override
  public String toString() {
    return name;
  }
}
