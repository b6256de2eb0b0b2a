package unnamed;

/**
 * A value that may be absent. g(x) holds x, which may not be null; f(x) holds x or nothing when x
 * is null. a() gives the value and throws when absent, b() tells whether one is present, c(d) gives
 * it or d, d() gives it or null.
 */
public final class kao<T> {
  private static final kao<Object> ABSENT = new kao<>(null);

  private final T value;

  private kao(T value) {
    this.value = value;
  }

  public static <T> kao<T> g(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return new kao<>(value);
  }

  @SuppressWarnings("unchecked")
  public static <T> kao<T> f(T value) {
    return value == null ? (kao<T>) ABSENT : new kao<>(value);
  }

  public final T a() {
    if (value == null) {
      throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
    return value;
  }

  public final boolean b() {
    return value != null;
  }

  public final T c(T defaultValue) {
    return value != null ? value : defaultValue;
  }

  public final T d() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof kao && java.util.Objects.equals(value, ((kao<?>) other).value);
  }

  @Override
  public int hashCode() {
    return value == null ? 0x79a31aac : 0x598df91c + value.hashCode();
  }

  @Override
  public String toString() {
    return value == null ? "Optional.absent()" : "Optional.of(" + value + ")";
  }
}
