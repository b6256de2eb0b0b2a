package unnamed;

/** The toString builder (kan) under its plain name: add puts a named value, addValue a bare one. */
public final class ToStringHelper extends kan {
  public ToStringHelper(String className) {
    super(className);
  }

  public ToStringHelper add(String name, Object value) {
    b(name, value);
    return this;
  }

  public ToStringHelper addValue(Object value) {
    append(String.valueOf(value));
    return this;
  }
}
