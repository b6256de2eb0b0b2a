package unnamed;

/** A log argument that is turned into text only when its message is formatted. */
public final class lcf {
  private final Object value;

  public lcf(Object value) {
    this.value = value;
  }

  public static lcf a(Object value) {
    return new lcf(value);
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
