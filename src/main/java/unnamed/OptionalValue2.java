package unnamed;

/** An optional value as the network code reads it; RetryInfo (and its present and absent forms) is each of them. */
public interface OptionalValue2<T> {
  T get();

  boolean isPresent();

  T orNull();

  static <T> OptionalValue2<T> of(T reference) {
    return RetryInfo.of(reference);
  }

  static <T> OptionalValue2<T> fromNullable(T nullableReference) {
    return RetryInfo.fromNullable(nullableReference);
  }
}
