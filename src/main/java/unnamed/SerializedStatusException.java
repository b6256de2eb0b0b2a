package unnamed;

import java.io.Serializable;

/**
 * Serialized form of EsfStatusException: only the status proto bytes are written. readResolve
 * rebuilds the exception, so its message is recomputed and the stack trace is not carried over.
 */
final class SerializedStatusException implements Serializable {
  private static final long serialVersionUID = 0;

  private final byte[] bytes;

  public SerializedStatusException(Label status) {
    this.bytes = status.toByteArray();
  }

  private Object readResolve() {
    try {
      byte[] data = this.bytes;
      ExtensionRegistryLite er = ExtensionRegistryLite.getEmptyRegistry();
      Label status = GeneratedMessageLite.parseFrom(Label.DEFAULT_INSTANCE, data, er);
      return new EsfStatusException(status);
    } catch (InvalidProtocolBufferException ex) {
      // Corrupt bytes fail deserialization with a RuntimeException.
      throw new RuntimeException("Failed to deserialize an EsfStatusException's internal proto.", ex);
    }
  }
}
