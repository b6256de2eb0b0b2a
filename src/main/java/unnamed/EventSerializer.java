package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Turns the events of one queue into the bytes of its file records and back, with the queue's serializer. */
public final class EventSerializer<T> implements Converter2<T> {
    public final EventQueueConfig<T> config;

    public EventSerializer(EventQueueConfig<T> config) {
        this.config = config;
    }

    @Override
    public T fromBytes(byte[] bytes) {
        return config.serializer.deserialize(bytes);
    }

    @Override
    public byte[] toBytes(T event) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        config.serializer.serialize(event, out);
        return out.toByteArray();
    }
}
