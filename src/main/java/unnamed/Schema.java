package unnamed;

import java.io.IOException;

/** The runtime's schema of a message class, as a parse uses it; ljh is the one. */
public interface Schema<T> {
  /** Reads the fields that the reader holds into the message. */
  void mergeFrom(T message, CodedInputStreamReader reader, ExtensionRegistryLite registry) throws IOException;

  /** Makes the message's lists and maps, and those of the messages that it holds, unchangeable. */
  void makeImmutable(T message);
}
