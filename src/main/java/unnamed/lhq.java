package unnamed;

/** The protobuf-lite message base under the name that most messages give it (see ProtoMessage). */
public abstract class lhq<MessageType extends lhq<MessageType, BuilderType>, BuilderType>
    extends GeneratedMessage<MessageType, BuilderType> {
  /**
   * A new extension of the message type of {@code containingDefault}, of the number and default value;
   * the runtime keeps its value as it is given, so the message default and the wire type are not kept.
   */
  public static <ContainingType, Type> lhc<ContainingType, Type> K(
      ContainingType containingDefault, Type defaultValue, Object messageDefault, int number, lkl type) {
    return new lhc<>(containingDefault, defaultValue, number);
  }
}
