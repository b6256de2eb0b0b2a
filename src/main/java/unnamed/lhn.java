package unnamed;

import java.util.LinkedHashMap;

/** The protobuf-lite message base under another of its names (see ProtoMessage), for messages that hold extensions (lhc). */
public abstract class lhn<MessageType extends lhn<MessageType, BuilderType>, BuilderType>
    extends GeneratedMessageLite2<MessageType, BuilderType> {
  /** The values of the extensions set on the message, by number. */
  public Extensions l = new Extensions();

  /** Checks that the extension extends this message's type. */
  public final void l(lhc<?, ?> extension) {
    if (extension.a != I(6)) {
      throw new IllegalArgumentException("The extension " + extension.d + " extends another message type than " + getClass().getName());
    }
  }

  /** The values of a message's extensions by number; a builder replaces the whole set on each change. */
  public static final class Extensions extends LinkedHashMap<Integer, Object> {
    /** Whether the extension of the number is set. */
    public boolean l(Integer number) {
      return containsKey(number);
    }

    /** The value of the extension of the number, or null if it is not set. */
    public Object k(Integer number) {
      return get(number);
    }
  }
}
