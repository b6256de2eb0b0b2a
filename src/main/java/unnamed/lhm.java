package unnamed;

/** The protobuf-lite builder under another of its names (see lhk). */
public class lhm<MessageType extends ProtoMessage> extends lhk<MessageType> {
  public lhm(MessageType defaultInstance) {
    super(defaultInstance);
  }

  /** Whether the extension is set on the message being built, which holds extensions (lhn). */
  public final boolean aQ(lhc<?, ?> extension) {
    lhn<?, ?> message = (lhn<?, ?>) b;
    message.l(extension);
    return message.l.l(extension.d);
  }

  /** Sets the extension on the message being built, which holds extensions (lhn). */
  public final lhm<MessageType> aR(lhc<?, ?> extension, Object value) {
    copyOnWrite();
    lhn<?, ?> message = (lhn<?, ?>) b;
    message.l(extension);
    lhn.Extensions extensions = new lhn.Extensions();
    extensions.putAll(message.l);
    extensions.put(extension.d, value);
    message.l = extensions;
    return this;
  }
}
