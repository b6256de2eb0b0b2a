package unnamed;

import java.io.IOException;

/** The protobuf-lite parser under another of its names (see ljf). */
public interface Parser<MessageType> extends ljf<MessageType> {
  /** Parses a message from the stream; the runtime knows no extensions, so the registry adds none. */
  default MessageType b(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    try {
      return parseFrom(input.data);
    } catch (InvalidProtocolBufferException e) {
      throw e;
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e);
    }
  }
}
