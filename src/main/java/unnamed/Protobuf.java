package unnamed;

/** The registry of the runtime's schemas (see ljh). */
public final class Protobuf {
  public static final Protobuf INSTANCE = new Protobuf();

  private Protobuf() {}

  /** The schema of the message's class. */
  @SuppressWarnings("unchecked")
  public <T> Schema<T> schemaFor(T message) {
    return (Schema<T>) ljh.a.b(message);
  }
}
