package unnamed;

/** Builds a toString of the form Name{key=value, key=value, value}: b and d add a named value. */
public class kan {
  private final StringBuilder builder;
  private boolean empty = true;

  public kan(String className) {
    this.builder = new StringBuilder(className).append('{');
  }

  public final kan b(String name, Object value) {
    return append(name + "=" + value);
  }

  public final kan d(String name, int value) {
    return b(name, value);
  }

  final kan append(String part) {
    if (!empty) {
      builder.append(", ");
    }
    builder.append(part);
    empty = false;
    return this;
  }

  @Override
  public String toString() {
    return builder.toString() + "}";
  }
}
