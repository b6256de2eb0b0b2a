package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

public final class EventMessageDecoder implements EntryDecoder {
    @Override
    public final EmptyEntryArray decode(EntryBuffer buffer) {
        ByteBuffer byteBuffer = buffer.data;
        Objects.requireNonNull(byteBuffer);
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        ByteReader reader = new ByteReader(array, limit);
        String scheme = reader.readNullTerminatedString();
        Objects.requireNonNull(scheme);
        String value = reader.readNullTerminatedString();
        Objects.requireNonNull(value);
        long duration = reader.readLong();
        long id = reader.readLong();
        byte[] messageData = Arrays.copyOfRange(reader.data, reader.position, reader.limit);
        return new EmptyEntryArray(new MetadataEntry[]{new EventEntry(scheme, value, duration, id, messageData)});
    }
}
