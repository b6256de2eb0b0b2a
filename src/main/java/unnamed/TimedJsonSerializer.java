/*
 * Serializes objects to JSON strings with a JsonMapper set to write nulls and complex map keys,
 * and adds the wall time of each successful call to a running total. Timing uses
 * SystemClock.elapsedRealtime rather than the timeSource field.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicLong;

@Deprecated
public final class TimedJsonSerializer {

    public final AtomicLong totalElapsedMillis = new AtomicLong(0L);

    public final JsonMapper gson;

    public final ClockSource timeSource;

    public final String serialize(Object obj, Type type) {
        try {
            long startTime = SystemClock.elapsedRealtime();
            JsonMapper gson = this.gson;
            StringWriter sw = new StringWriter();
            try {
                gson.toJson(obj, type, JsonMapper.newJsonWriter(sw));
            } catch (IOException e) {
                // Checked I/O failures from the writer are rethrown as an unchecked
                // SerializationIoException.
                throw new SerializationIoException(e);
            }
            String result = sw.toString();
            // Time is recorded only on success; a failed serialization adds nothing to the total.
            this.recordElapsed(startTime);
            return result;
        } catch (UnsupportedOperationException e) {
            // A mapper throwing UnsupportedOperationException is rethrown with a hint message and
            // the original as its cause.
            throw new UnsupportedOperationException("Failed to serialize object. (You might be trying to serialize a mock).", e);
        }
    }

    public final void recordElapsed(long startTime) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Adds elapsed milliseconds; for example, a start of 1200 and a current reading of 1250
        // add 50.
        this.totalElapsedMillis.getAndAdd(elapsedRealtime - startTime);
    }

    public TimedJsonSerializer(ClockSource timeSource, byte[] bytes) {
        FactoryRegistryBuilder builder = new FactoryRegistryBuilder();
        builder.serializeNulls = true;
        builder.complexMapKeySerialization = true;
        this.gson = builder.create();
        this.timeSource = timeSource;
    }
}
