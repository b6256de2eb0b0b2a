/*
 * Parses AMF0 script data from a ByteBuffer2 to find a clip duration. parseBody first requires a
 * string marker and a name, and it only decodes the body when the name is "onMetaData" and is
 * followed by an ECMA array. readValue dispatches on a one-byte type tag and recurses through
 * readEcmaArray for nested arrays and objects. Every reader advances the same buffer position in
 * order. A positive "duration" entry, given in seconds, is stored as microseconds in durationUs.
 * parseHeader accepts every header, and output goes to a NullTrackOutput.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class AmfMetadataParser extends ChunkReader {

    /**
     * Keeps this initial value until parseBody finds a positive duration entry.
     */
    public long durationUs = -9223372036854775807L;

    public AmfMetadataParser() {
        super(new NullTrackOutput());
    }

    public static HashMap<String, Object> readEcmaArray(ByteBuffer2 data) {
        int count = data.readUnsignedIntToInt();
        // Clamps the capacity to the bytes left so that a large declared count cannot pre-size a
        // huge map: count 1,000,000 with 20 bytes left gives capacity 20.
        HashMap<String, Object> array = new HashMap<>(initialCapacity(data, count));
        for (int i = 0; i < count; i++) {
            int keySize = data.readUnsignedShort();
            // Keys are 16-bit length-prefixed byte runs, decoded with the platform default
            // charset.
            String key = new String(data.data, data.position, keySize);
            data.skipBytes(keySize);
            Object value = readValue(data, data.readUnsignedByte());
            // Entries whose value decodes to null are left out of the map.
            if (value != null) {
                array.put(key, value);
            }
        }
        return array;
    }

    /**
     * Handles these type tags: 0 number (8-byte IEEE double), 1 boolean, 2 string, 3 object, 8
     * ECMA array, 10 strict array and 11 date; any other tag returns null.
     */
    public static Object readValue(ByteBuffer2 data, int type) {
        if (type == 8) {
            return readEcmaArray(data);
        }
        if (type != 10) {
            if (type != 11) {
                switch (type) {
                    case 0:
                        return Double.longBitsToDouble(data.readLong());
                    case 1:
                        boolean flag = false;
                        // Only byte value 1 gives true; 0 and 2 through 255 give false.
                        if (data.readUnsignedByte() == 1) {
                            flag = true;
                        }
                        return flag;
                    case 2:
                        int keySize = data.readUnsignedShort();
                        String key = new String(data.data, data.position, keySize);
                        data.skipBytes(keySize);
                        return key;
                    case 3:
                        HashMap<String, Object> object = new HashMap<>();
                        // Reads key/type pairs until the type is 9; the key read just before that
                        // end marker is discarded.
                        while (true) {
                            int keySize2 = data.readUnsignedShort();
                            String key2 = new String(data.data, data.position, keySize2);
                            data.skipBytes(keySize2);
                            int valueType = data.readUnsignedByte();
                            // Type 9 marks the end of the object.
                            if (valueType == 9) {
                                return object;
                            }
                            Object value = readValue(data, valueType);
                            if (value != null) {
                                object.put(key2, value);
                            }
                        }
                    default:
                        return null;
                }
            } else {
                Double timeMs = Double.longBitsToDouble(data.readLong());
                // Casting to long drops fractional milliseconds, and the 2 bytes after the double
                // are skipped unread.
                Date date = new Date((long) ((Double) timeMs).doubleValue());
                data.skipBytes(2);
                return date;
            }
        } else {
            // Reads a 32-bit count and then that many type-tagged values with no keys; values that
            // decode to null are dropped, so the list can be shorter than count.
            int count = data.readUnsignedIntToInt();
            ArrayList<Object> array = new ArrayList<>(initialCapacity(data, count));
            for (int i = 0; i < count; i++) {
                Object value2 = readValue(data, data.readUnsignedByte());
                if (value2 != null) {
                    array.add(value2);
                }
            }
            return array;
        }
    }

    private static int initialCapacity(ByteBuffer2 data, int count) {
        // Every entry takes at least one byte, so the remaining bytes bound the entry count.
        int remaining = Math.max(0, data.data.length - data.position);
        // Keeps the result within 0..count, so a negative count gives 0.
        return Math.max(0, Math.min(count, remaining));
    }

    @Override // unnamed.ChunkReader
    public final boolean parseHeader(ByteBuffer2 data) {
        return true;
    }

    @Override // unnamed.ChunkReader
    public final boolean parseBody(ByteBuffer2 data, long unused) throws ResourceLoadException {
        // The first byte must be 2 (a string) or the body is rejected.
        int marker = data.readUnsignedByte();
        if (marker != 2) {
            throw new ResourceLoadException();
        }
        int nameSize = data.readUnsignedShort();
        String name = new String(data.data, data.position, nameSize);
        data.skipBytes(nameSize);
        // Bodies with another name, or with no type-8 array after the name, are skipped before any
        // array is read.
        if (!"onMetaData".equals(name) || data.readUnsignedByte() != 8) {
            return false;
        }
        HashMap<String, Object> metadata = readEcmaArray(data);
        if (metadata.containsKey("duration")) {
            // The cast assumes duration decoded as a number (type 0); any other value type throws
            // ClassCastException.
            double duration = ((Double) metadata.get("duration")).doubleValue();
            if (duration > 0.0d) {
                // Converts seconds to microseconds and truncates: 12.5 gives 12,500,000. A zero or
                // negative duration leaves durationUs unchanged.
                long micros = (long) (duration * 1000000.0d);
                this.durationUs = micros;
                return false;
            }
            return false;
        }
        return false;
    }
}
