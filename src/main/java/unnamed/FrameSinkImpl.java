package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes values into a TypedValueMap: closeStream(key) sets the key to true, writeFrame(key, value)
 * sets it to the long value; newSink() takes the writes made so far and stores them when it is
 * subscribed to.
 */
public final class FrameSinkImpl implements FrameSink {
    private final TypedValueMap map;
    private final Map<ConfigKey2, Object> pending = new LinkedHashMap<>();

    public FrameSinkImpl(TypedValueMap map) {
        this.map = map;
    }

    @Override
    public final synchronized DeferredSingle newSink() {
        Map<ConfigKey2, Object> writes = new LinkedHashMap<>(pending);
        pending.clear();
        return DeferredSingle.fromRunnable(() -> {
            for (Map.Entry<ConfigKey2, Object> write : writes.entrySet()) {
                map.getOrCreateQueue(write.getKey()).onNext(write.getValue());
            }
        });
    }

    @Override
    public final synchronized void writeFrame(ConfigKey2 key, long value) {
        pending.put(key, value);
    }

    @Override
    public final synchronized void closeStream(ConfigKey2 key) {
        pending.put(key, Boolean.TRUE);
    }
}
