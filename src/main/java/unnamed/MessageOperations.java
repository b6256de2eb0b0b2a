/*
 * Per-type operations on message instances: sizing, writing, creating, merging from a reader,
 * copying, parsing a byte range, checking initialization, hashing, comparing and making immutable.
 */
package unnamed;

import java.io.IOException;

public interface MessageOperations<T> {
    int getSerializedSize(T instance);

    void writeTo(T instance, MessageWriter writer) throws IOException;

    T newInstance();

    void mergeFrom(T message, WireReader reader, ExtensionRegistryHolder2 extensionRegistry);

    void copyFrom(T message, T other);

    void parseFrom(T message, byte[] input, int offset, int length, DecodeRegisters registers) throws ProtoParseException;

    boolean isInitialized(T message);

    int hashCode(T message);

    boolean equals(T message, T other);

    void makeImmutable(T message);
}
