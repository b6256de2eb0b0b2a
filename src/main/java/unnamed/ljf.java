package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A protobuf-lite parser of one message type; Parser, MessageParser2 and ProtoParser are this one
 * interface under the names that its users give it, and lhl implements it.
 */
public interface ljf<MessageType> {
  /** Parses a message from bytes that its toByteArray wrote. */
  MessageType parseFrom(byte[] bytes) throws IOException;

  /** Parses a message that its writeTo wrote to the stream. */
  MessageType parseFrom(InputStream in) throws IOException;
}
