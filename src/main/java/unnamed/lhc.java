package unnamed;

/**
 * An extension of a protobuf-lite message (see lhq.K): the default instance of the message type
 * that it extends, its default value and its number, under which an extendable message (lhn) keeps
 * its value.
 */
public final class lhc<ContainingType, Type> {
  /** The default instance of the message type that the extension extends. */
  public final ContainingType a;

  /** The value read when the message holds none. */
  public final Type b;

  /** The number under which a message keeps the extension's value. */
  public final Integer d;

  lhc(ContainingType containingDefault, Type defaultValue, int number) {
    this.a = containingDefault;
    this.b = defaultValue;
    this.d = number;
  }

  /** The extension's number. */
  public final int b() {
    return d;
  }

  /** A value as the message keeps it, as the extension's value; a message or scalar is kept as it is. */
  public final Object d(Object value) {
    return value;
  }
}
