package unnamed;

import java.io.IOException;

/** The protobuf-lite message base under another of its names (see ProtoMessage). */
public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType>
    extends GeneratedMessageLite2<MessageType, BuilderType> {

  /** Parses a message of the default instance's type from bytes that its toByteArray wrote. */
  public static <T extends ProtoMessage<?, ?>> T parseFrom(T defaultInstance, byte[] bytes, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    T message;
    try {
      message = parseFrom(defaultInstance, bytes);
    } catch (InvalidProtocolBufferException e) {
      throw e;
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e);
    }
    checkMessageInitialized(message);
    return message;
  }

  /** Throws when the message tells that it lacks a field that it requires. */
  public static void checkMessageInitialized(ProtoMessage<?, ?> message) throws InvalidProtocolBufferException {
    if (Byte.valueOf((byte) 0).equals(message.I(1))) {
      throw new InvalidProtocolBufferException("Message was missing required fields.");
    }
  }

  /** The protobuf-lite builder under another of its names (see lhk). */
  public static class Builder<MessageType extends ProtoMessage> extends GeneratedMessageLiteBuilder<MessageType> {
    public Builder(MessageType defaultInstance) {
      super(defaultInstance);
    }
  }
}
