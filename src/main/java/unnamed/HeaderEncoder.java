/*
 * Turns a list of header entries into a flat array of alternating name and value bytes, then
 * decodes through BaseBinaryCodec the values whose names end in HeaderUtils.BINARY_HEADER_SUFFIX.
 * Without commas those values are decoded in place and the same array is returned. When such a
 * value holds a comma, the array is rebuilt in a list so that one entry can become several
 * name/value pairs, and that longer array is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public final class HeaderEncoder {
    static {
        Logger.getLogger(HeaderEncoder.class.getName());
    }

    public static byte[][] encodeHeaders(List<HeaderEntry> list) {
        int size = list.size();
        // Two slots per entry, the name at an even index and its value just after it; 3 entries
        // give a 6-slot array.
        byte[][] serialized = new byte[(size + size)][];
        int i = 0;
        for (HeaderEntry header : list) {
            int i2 = i + 1;
            serialized[i] = header.name.toByteArray();
            i = i2 + 1;
            serialized[i2] = header.value.toByteArray();
        }
        Logger logger = HeaderUtils.logger;
        int length = serialized.length;
        // Steps by two so that index always points at a name and index+1 at its value.
        for (int index = 0; index < length; index += 2) {
            byte[] key = serialized[index];
            int valueIndex = index + 1;
            byte[] value = serialized[valueIndex];
            if (HeaderUtils.endsWith(key, HeaderUtils.BINARY_HEADER_SUFFIX)) {
                int pos = 0;
                while (true) {
                    if (pos >= value.length) {
                        break;
                    } else if (value[pos] == 44) {
                        // A comma in a binary value means several values: split each into its own entry.
                        ArrayList result = new ArrayList(serialized.length + 10);
                        // Entries before this one were already handled by the outer loop, with
                        // binary values decoded in place, so they are copied over unchanged.
                        int copyIndex = 0;
                        while (copyIndex < index) {
                            result.add(serialized[copyIndex]);
                            copyIndex++;
                        }
                        // From the first comma-bearing entry to the end, each binary value is
                        // split at commas and each piece decoded, while other pairs are copied as
                        // they are.
                        while (index < length) {
                            byte[] entryKey = serialized[index];
                            i = index + 1;
                            byte[] entryValue = serialized[i];
                            if (HeaderUtils.endsWith(entryKey, HeaderUtils.BINARY_HEADER_SUFFIX)) {
                                int end = 0;
                                int start = 0;
                                // end runs one past the last byte so the piece after the final
                                // comma is flushed too: a value "a,b" yields two pairs with the
                                // same name, and a trailing comma yields an empty last piece that
                                // is still decoded.
                                while (end <= entryValue.length) {
                                    if (end == entryValue.length || entryValue[end] == ',') {
                                        byte[] decoded = BaseBinaryCodec.INSTANCE.decode(new String(entryValue, start, end - start, HeaderCharsets.DEFAULT));
                                        result.add(entryKey);
                                        result.add(decoded);
                                        start = end + 1;
                                    }
                                    end++;
                                }
                            } else {
                                result.add(entryKey);
                                result.add(entryValue);
                            }
                            index = i + 1;
                        }
                        return (byte[][]) result.toArray(new byte[0][]);
                    } else {
                        pos++;
                    }
                }
                // No comma was found, so the whole value is decoded and written back in place and
                // the array keeps its length.
                serialized[valueIndex] = BaseBinaryCodec.INSTANCE.decode(new String(value, HeaderCharsets.DEFAULT));
            }
        }
        return serialized;
    }
}
