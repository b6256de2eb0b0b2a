/*
 * Decodes one event message from a buffer into a single-entry EntryArray. Fields are read in this
 * order: scheme string, value string, duration, id, then the remaining bytes as payload.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

public final class EventMessageDecoder implements EntryParser {
    @Override
    public final EntryArray parse(FrameCounter buffer) {
        ByteBuffer byteBuffer = buffer.buffer;
        Objects.requireNonNull(byteBuffer);
        // array() needs a buffer with an accessible backing array, and limit bounds how far the
        // reader may go.
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        ByteBuffer2 reader = new ByteBuffer2(array, limit);
        String scheme = reader.readNullTerminatedString();
        Objects.requireNonNull(scheme);
        String value = reader.readNullTerminatedString();
        Objects.requireNonNull(value);
        long duration = reader.readLong();
        long id = reader.readLong();
        // Everything after the two strings and two longs, up to the limit, is copied as message
        // data; it may be empty.
        byte[] messageData = Arrays.copyOfRange(reader.data, reader.position, reader.limit);
        return new EntryArray(new MetadataEntry[]{new EventEntry(scheme, value, duration, id, messageData)});
    }
}
